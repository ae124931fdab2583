package app.resources;

/**
 * Style ids the AEPS screens use.
 */
public class StyleResources {
    /**
     * Read from the generated R class when StyleResources is first loaded.
     */
    public static final int NumberPickerStyle = com.renlenia.R.style.NumberPickerStyle;
}
