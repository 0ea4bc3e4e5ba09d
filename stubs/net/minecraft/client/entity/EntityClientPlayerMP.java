package net.minecraft.client.entity;

// Stand-in of Minecraft 1.7.10.
public class EntityClientPlayerMP {
}
