/*
 * Shows every heuristic in a multi-select list with the tab's current ones preselected, and when
 * its window is hidden hands the selection to the tab as its new heuristics.
 */
package controller.viewcontroller.fxcontroller;

import controller.logiccontroller.HeuristicController;
import controller.viewcontroller.fxcontroller.fxpreviewtabcontroller.FxPreviewController;

import java.util.ArrayList;
import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;

import model.heuristic.Heuristic;

/** Controller of a tab's heuristic settings window: the selected heuristics become the tab's. */
public class FxHeuristicSettingsController
{

    @FXML
    private ListView<Heuristic> lvHeuristics;
    private HeuristicController heuristicController;

    public void init(FxPreviewController fxPreviewController, HeuristicController heuristicController, List<Heuristic> actualHeuristics)
    {
        this.heuristicController = heuristicController;
        this.lvHeuristics.getItems().setAll(Heuristic.values());
        this.lvHeuristics.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
        actualHeuristics.forEach(this.lvHeuristics.getSelectionModel()::select);
    }

    /**
     * Needs the list view to sit in a scene that already belongs to a window, since it reads
     * getScene().getWindow().
     */
    public void initOnClose()
    {
        // The selected items form a live list, so they are copied at hide time; e.g. clearing
        // MAX_DEGREE from both leaves [ISOLATED_VERTICES].
        this.lvHeuristics.getScene().getWindow().setOnHidden(event -> this.heuristicController.setHeuristics(
                new ArrayList<>(this.lvHeuristics.getSelectionModel().getSelectedItems())));
    }
}
