// Stand-in for play-services-basement's Feature (served only as an AAR): a named, versioned feature.
package com.google.android.gms.common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
