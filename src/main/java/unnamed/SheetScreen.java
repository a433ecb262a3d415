/*
 * Holds a sheet's fragment and whether touching outside the sheet closes it. Both are final and
 * read only through getters, so changing either needs a new instance.
 */
package unnamed;

/** A screen shown as a sheet by its fragment. */
public final class SheetScreen {
    private final FragmentWrapper fragment;
    private final boolean sheetClosesOnTouchOutside;

    public SheetScreen(FragmentWrapper fragment, boolean sheetClosesOnTouchOutside) {
        this.fragment = fragment;
        this.sheetClosesOnTouchOutside = sheetClosesOnTouchOutside;
    }

    public boolean getSheetClosesOnTouchOutside() {
        return sheetClosesOnTouchOutside;
    }

    public FragmentWrapper getFragment() {
        return fragment;
    }
}
