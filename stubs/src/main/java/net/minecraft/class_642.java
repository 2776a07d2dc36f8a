// Stand-in for Minecraft's saved server (Fabric, intermediary names).
package net.minecraft;

public class class_642 {
    public String field_3752, field_3761; // name, address
    public class_643 resourcePackPolicy;

    public class_642(String name, String address, class_8678 type) { field_3752 = name; field_3761 = address; }
    public void method_2995(class_643 policy) { resourcePackPolicy = policy; }

    public enum class_8678 { field_45611 }

    public enum class_643 { field_3768 }
}
