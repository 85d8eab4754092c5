package app.auth;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class SpaceInputFilter {
    /**
     * Drops an insertion only when it is exactly one space, as a String or a spannable text. A
     * paste containing spaces, or other whitespace, passes through. Returning null keeps the input
     * unchanged.
     */
    public static InputFilter createSpaceFilter(){
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(" ".contentEquals(source))
                    return "";
                return null;
            }
        };
    }

    /**
     * Appends to the existing filters instead of replacing them, so length limits stay. Null or
     * empty input does nothing.
     */
    public static void addSpaceFilter(EditText ...editTexts){
        if(editTexts ==null || editTexts.length < 1){
            return;
        }

        for(EditText editText : editTexts){
            InputFilter[] filters = new InputFilter[editText.getFilters().length + 1];
            for(int i = 0 ; i < editText.getFilters().length;i++){
                filters[i] = editText.getFilters()[i];
            }

            filters[editText.getFilters().length] = createSpaceFilter();
            editText.setFilters(filters);
        }
    }

}
