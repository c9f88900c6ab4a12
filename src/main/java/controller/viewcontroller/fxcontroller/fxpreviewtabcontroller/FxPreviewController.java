/*
 * Shows a tab's generation progress and its graph list, and passes double-clicks on a graph and
 * the heuristic-settings action to the tab's FxTabController given in init.
 */
package controller.viewcontroller.fxcontroller.fxpreviewtabcontroller;

import controller.viewcontroller.fxcontroller.FxRageController;

import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.input.MouseEvent;

import view.drawer.visualization.visualizationgraph.VisualGraph;

/** Controller of a tab's preview: the generation progress and the list of generated graphs. */
public class FxPreviewController
{

    private FxTabController fxTabController;
    @FXML
    private ProgressBar pbGeneration;
    @FXML
    private ListView<VisualGraph> lvGraphs;

    public void init(FxRageController fxRageController, FxTabController fxTabController)
    {
        this.fxTabController = fxTabController;
    }

    public void setGenerationProgress(Integer generated)
    {
        // Progress is the generated count over the tab's graph total, divided as doubles, so 2 of
        // 4 gives 0.5 and the division never throws.
        this.pbGeneration.setProgress(generated.doubleValue() / this.fxTabController.getNumberOfGeneratedGraphs());
    }

    public void addGraphs(List<VisualGraph> graphs)
    {
        // Replaces the whole list each time; each row shows the graph's toString, its name.
        this.lvGraphs.getItems().setAll(graphs);
    }

    @FXML
    public void startDetailView(MouseEvent event)
    {
        VisualGraph graph = this.lvGraphs.getSelectionModel().getSelectedItem();
        // Only a double click with a graph selected opens a detail view; single clicks and clicks
        // with nothing selected do nothing.
        if (event.getClickCount() == 2 && graph != null)
        {
            this.fxTabController.startDetailView(graph);
        }
    }

    @FXML
    public void startHeuristicSettings()
    {
        this.fxTabController.startHeuristicSettings();
    }
}
