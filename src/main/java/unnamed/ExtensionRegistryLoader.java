package unnamed;

public abstract class ExtensionRegistryLoader {

    public static final Class extensionRegistryClass;

    // null when the protobuf extension registry is not on the classpath
    static {

        Class aClass = null;
        try {
            // The class is looked up by name at runtime, so there is no compile-time dependency on
            // it.
            String str = "androidx.datastore.preferences.protobuf" + ".ExtensionRegistry";
            aClass = Class.forName(str);
        } catch (ClassNotFoundException ignore) { }
        extensionRegistryClass = aClass;
    }
}
