package copydata.cloneit;

/**
 * One row of the language picker: the name shown and the language code handed to Locale.
 */
public class model_language {
    private String language;
    private String txtlanguage;

    public model_language(String language, String txtlanguage) {
        this.language = language;
        this.txtlanguage = txtlanguage;
    }

    public String getLanguage() {
        return language;
    }

    public String getTxtlanguage() {
        return txtlanguage;
    }
}
