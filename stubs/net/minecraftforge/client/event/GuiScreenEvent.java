package net.minecraftforge.client.event;

// Stand-in of Forge 1.7.10.
public class GuiScreenEvent {

    public static class DrawScreenEvent extends GuiScreenEvent {

        public static class Pre extends DrawScreenEvent {
        }
    }
}
