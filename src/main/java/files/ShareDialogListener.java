package files;

import fileio.WalkOrder;

/** fileio.WalkOrder under the name the cleaner screen uses. */
public final class ShareDialogListener extends WalkOrder {
}
