package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

// Stand-in of FML 1.7.10.
public class FMLInitializationEvent {

    private final Side side;

    public FMLInitializationEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
