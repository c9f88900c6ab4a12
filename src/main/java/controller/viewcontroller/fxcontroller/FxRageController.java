/*
 * Reads the vertex, edge and graph counts from the main window, loads a preview tab from FXML,
 * wires it to a new TabController, adds and selects it, then starts generation in it.
 */
package controller.viewcontroller.fxcontroller;

import controller.logiccontroller.TabController;
import controller.viewcontroller.fxcontroller.fxpreviewtabcontroller.FxTabController;

import java.io.IOException;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;

import model.graph.GraphProperties;

/** Controller of the main window: reads the generation settings and opens one tab a generation. */
public class FxRageController
{

    @FXML
    private TextField tfVertices;
    @FXML
    private TextField tfEdges;
    @FXML
    private TextField tfGraphs;
    @FXML
    private TabPane tpGenerations;

    @FXML
    public void generate() throws IOException
    {
        int numberOfGraphs = Integer.parseInt(this.tfGraphs.getText());
        FXMLLoader loader = new FXMLLoader(this.getClass().getResource("/fxml/previewtab/RaGE_GUI_Preview.fxml"));
        Tab tab = loader.load();
        // Numbers the tab from the current tab count, so with one tab open the new one is
        // Generation 2.
        String name = "Generation " + (this.tpGenerations.getTabs().size() + 1);
        tab.setText(name);

        FxTabController fxTabController = loader.getController();
        // The name, then a new TabController with the graph total, are passed in before the tab is
        // added and generation starts.
        fxTabController.init(this, name);
        fxTabController.init(new TabController(), numberOfGraphs);
        this.tpGenerations.getTabs().add(tab);
        this.tpGenerations.getSelectionModel().select(tab);
        // The vertex and edge texts are parsed only here, after the tab is already in the pane.
        fxTabController.startGeneration(new GraphProperties(Integer.parseInt(this.tfVertices.getText()),
                Integer.parseInt(this.tfEdges.getText())), numberOfGraphs);
    }
}
