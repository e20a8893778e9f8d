package G0;

import androidx.room.RoomOpenHelper;

/** The outcome of a schema check: valid, or not with the expected and found text. */
public class p_2 extends RoomOpenHelper.ValidationResult {

    public p_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
