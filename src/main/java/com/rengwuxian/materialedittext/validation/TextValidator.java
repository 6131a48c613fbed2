package com.rengwuxian.materialedittext.validation;

/**
 * Base class for classes, that provide text validation.
 * Class extending this class should implement {@link #validate(CharSequence, boolean)} method, to perform text validation.
 */

public abstract class TextValidator {
    /**
     * Null until setErrorMessage is called; subclasses may assign it directly.
     */
    protected String errorMessage;

    /**
     * Override this method, to provide validation mechanism on subclasses.
     *
     * @param text    text which should be validated.
     * @param isEmpty <code>true</code>, if text is empty and <code>false</code> otherwise
     * @return <code>true</code>, if text is valid, <code>false</code> otherwise
     */
    public abstract boolean validate(CharSequence text, boolean isEmpty);

    /**
     * @return error message of the validator
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets error message of the validator.
     *
     * @param errorMessage error message to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


}
