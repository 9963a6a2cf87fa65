/*
 * Provides an empty protobuf extension-registration hook; calling it leaves the registry
 * unchanged.
 */
package org.taltaza.recolldroid.ui.data;

public final class Schema {
    private Schema() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    }
}
