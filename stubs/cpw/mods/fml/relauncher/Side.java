package cpw.mods.fml.relauncher;

// Stand-in of FML 1.7.10.
public enum Side {
    CLIENT, SERVER
}
