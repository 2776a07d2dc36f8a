// Stand-in for Minecraft's server list (Fabric, intermediary names).
package net.minecraft;

import java.util.*;

public class class_641 {
    private final List<class_642> field_3749 = new ArrayList<>();
    private final List<class_642> saved;

    public class_641(List<class_642> saved) { this.saved = saved; }
    public List<class_642> servers() { return field_3749; }

    /**
     * Copies the given list; Minecraft reads servers.dat instead.
     */
    public void method_2981() {
        field_3749.clear();
        field_3749.addAll(saved);
    }
}
