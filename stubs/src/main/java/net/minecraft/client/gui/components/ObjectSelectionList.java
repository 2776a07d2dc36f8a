// Stand-in for Minecraft 1.21's selection list widget.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.Minecraft;

public abstract class ObjectSelectionList<E> {
    private final List<E> children = new ArrayList<>();

    /**
     * Ignores every argument; Minecraft keeps them for layout.
     */
    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {}
    protected void clearEntries() { children.clear(); }
    protected void addEntry(E entry) { children.add(entry); }
    public List<E> children() { return children; }
}
