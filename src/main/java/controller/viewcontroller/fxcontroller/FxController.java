/*
 * Gives view controllers a shared init step and builds alerts with title, header and content set;
 * createMessageBox does not show the alert, the caller does.
 */
package controller.viewcontroller.fxcontroller;

import javafx.scene.control.Alert;

/** Base of the view controllers: their initialisation and their message boxes. */
public abstract class FxController
{

    public abstract void init();

    public Alert createMessageBox(String title, String header, String content, Alert.AlertType type)
    {
        Alert alert = new Alert(type);
        alert.setTitle(title);
        alert.setHeaderText(header);
        alert.setContentText(content);
        return alert;
    }
}
