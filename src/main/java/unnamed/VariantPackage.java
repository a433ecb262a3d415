package unnamed;

import com.facebook.react.ReactPackage;

/** One of several native packages of one kind, told apart by variant. */
public final class VariantPackage implements ReactPackage {
    public final int variant;

    public VariantPackage(int variant) {
        this.variant = variant;
    }
}
