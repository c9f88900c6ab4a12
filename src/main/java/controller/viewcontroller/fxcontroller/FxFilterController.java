/*
 * Fills a choice box with the tab's current heuristics and, on the filter action, sends the chosen
 * heuristic and the typed minimum to the tab's filter controller.
 */
package controller.viewcontroller.fxcontroller;

import controller.logiccontroller.FilterController;

import javafx.fxml.FXML;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;

import model.heuristic.Heuristic;

/** Controller of a tab's filter window: keeps the graphs whose chosen heuristic reaches a minimum. */
public class FxFilterController extends FxController
{

    @FXML
    private ChoiceBox<Heuristic> cbHeuristics;
    @FXML
    private TextField tfMinimum;
    private FilterController filterController;

    /**
     * Must run after FXML injection and before init(), because init() reads filterController.
     */
    public void init(FilterController filterController)
    {
        this.filterController = filterController;
        this.init();
    }

    @Override
    public void init()
    {
        this.cbHeuristics.getItems().setAll(this.filterController.getHeuristics());
        this.cbHeuristics.getSelectionModel().selectFirst();
    }

    @FXML
    public void filter()
    {
        // A minimum that is not an integer makes parseInt throw before any filter is set.
        this.filterController.filter(this.cbHeuristics.getValue(), Integer.parseInt(this.tfMinimum.getText()));
    }
}
