/*
 * Builds the main window from the FXML file on the classpath, titles it and shows it; launch in
 * main creates the application and calls start on the JavaFX thread.
 */
package controller;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/** Starts the program with its main window. */
public class Main extends Application
{

    @Override
    public void start(Stage stage) throws Exception
    {
        stage.setScene(new Scene(FXMLLoader.load(Main.class.getResource("/fxml/RaGE_GUI.fxml"))));
        stage.setTitle("Graph Generator");
        stage.show();
    }

    public static void main(String[] args)
    {
        launch(args);
    }
}
