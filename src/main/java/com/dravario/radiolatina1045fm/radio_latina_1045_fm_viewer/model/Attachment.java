package com.dravario.radiolatina1045fm.radio_latina_1045_fm_viewer.model;

import java.io.Serializable;

/**
 * Class representing an attachment which will be shown in the details view of the article.
 */
public abstract class Attachment implements Serializable {

    /**
     * Getter for the description of the attachment.
     *
     * @return - description of attachment
     */
    public abstract String getDescription();
}
