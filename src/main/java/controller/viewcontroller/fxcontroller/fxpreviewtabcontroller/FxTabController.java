/*
 * Runs one tab of the JavaFX interface: it watches a TabController for generation progress, and
 * once the controller's counter equals the expected number of graphs, it turns every graph in the
 * data pool into a VisualGraph and passes the list to the preview. It also opens detail views as
 * tabs in its own TabPane, and heuristic-settings and filter windows as separate Stages; each is
 * loaded from FXML and given a logic controller made by the TabController. The FXML fields must be
 * injected before either public init overload runs, because init() registers a handler on tabTab.
 */
package controller.viewcontroller.fxcontroller.fxpreviewtabcontroller;

import controller.logiccontroller.GraphAdapter;
import controller.logiccontroller.TabController;
import controller.viewcontroller.fxcontroller.FxController;
import controller.viewcontroller.fxcontroller.FxFilterController;
import controller.viewcontroller.fxcontroller.FxHeuristicSettingsController;
import controller.viewcontroller.fxcontroller.FxRageController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.stage.Stage;

import model.graph.Graph;
import model.graph.GraphProperties;

import view.drawer.visualization.visualizationgraph.VisualGraph;

public class FxTabController extends FxController implements Observer
{

    /**
     * Source of progress, graphs and child logic controllers; most methods dereference it, so it
     * must be set before they run.
     */
    private TabController tabController;
    private FxRageController fxRageController;
    @FXML
    private FxPreviewController fxPreviewController;
    /**
     * One controller per opened detail view, in opening order.
     */
    private List<FxDetailViewController> fxDetailViewControllerList;
    private FxHeuristicSettingsController fxHeuristicSetingsController;
    /**
     * Non-null exactly while a filter window opened by startFilter is considered open; startFilter
     * uses it to allow only one such window.
     */
    private FxFilterController fxFilterController;
    private FxStatisticController fxStatisticController;
    @FXML
    private Tab tabTab;
    @FXML
    private TabPane tpTabs;
    @FXML
    private Tab tabPreviewPreview;

    /**
     * Target count compared with the TabController counter; the preview is filled only on an exact
     * match.
     */
    private Integer numberOfGeneratedGraphs;

    /**
     * Passed to the TabController when a detail-view logic controller is created.
     */
    private String tabName;

    @Override
    public void init()
    {
        this.fxDetailViewControllerList = new ArrayList<>();
        this.initOnClose();
        this.setNumberOfGeneratedGraphs(0);
    }

    public void init(FxRageController fxRageController, String name)
    {
        this.setFxRageController(fxRageController);
        this.setTabName(name);
        this.init();
        // Runs after this.init() so the preview receives a controller whose list and counter
        // already exist.
        this.fxPreviewController.init(this.fxRageController, this);
    }

    public void init(TabController tabContr, Integer numGenGr)
    {
        // init() runs first because it resets the target count to 0, and the setter two lines
        // below would otherwise be overwritten.
        this.init();
        this.setTabController(tabContr);
        this.setNumberOfGeneratedGraphs(numGenGr);

        // Needs tabController to be set already, since the listener setup reads its counter and
        // registers this object as its observer.
        this.initHashMapCounterListener();
    }

    private void initOnClose()
    {
        this.tabTab.setOnClosed(new EventHandler()
        {
            @Override
            public void handle(Event event)
            {

            }
        });
    }

    private void initHashMapCounterListener()
    {
        this.tabController.addObserver(this);

        // Wraps the counter value that is current at this moment in an object property, so the
        // listener below gets Integer old and new values.
        ObjectProperty< Integer> intProperty = new SimpleIntegerProperty(this.tabController.getHmapCounter()).asObject();

        intProperty.addListener((observable, oldValue, newValue) ->
        {
            this.fxPreviewController.setGenerationProgress(newValue);

            // Integer equality by value: with a target of 10, only a new value of exactly 10
            // builds the list.
            if (newValue.equals(numberOfGeneratedGraphs))
            {
                ArrayList<VisualGraph> vGList = new ArrayList<>();
                int counter = 0;
                for (Graph graph : this.tabController.getDataPool().getGraphs())
                {
                    VisualGraph curGraph = GraphAdapter.adaptGraphToVisualGraph(graph);
                    if (curGraph.getName().equals(""))
                    {
                        // The counter grows for every graph, named or not, so the fallback name
                        // follows the graph's position in the pool.
                        curGraph.setName("Graph_" + counter);
                    }
                    vGList.add(curGraph);
                    counter++;
                }

                this.fxPreviewController.addGraphs(vGList);
            }
        });
    }

    @Override
    public void update(Observable o, Object arg)
    {
        this.fxPreviewController.setGenerationProgress(this.tabController.getHmapCounter());

        // Exact match only: a counter that passes the target without equalling it never fills the
        // preview.
        if (this.tabController.getHmapCounter().equals(numberOfGeneratedGraphs))
        {
            ArrayList<VisualGraph> vGList = new ArrayList<>();
            int counter = 0;
            // The fallback name uses the position in the pool, which counts named graphs too: if only
            // the third graph is unnamed, it becomes "Graph_2".
            for (Graph graph : this.tabController.getDataPool().getGraphs())
            {
                VisualGraph curGraph = GraphAdapter.adaptGraphToVisualGraph(graph);
                if (curGraph.getName().equals(""))
                {
                    curGraph.setName("Graph_" + counter);
                }
                vGList.add(curGraph);
                counter++;
            }

            this.fxPreviewController.addGraphs(vGList);
        }
    }

    /**
     * Opens or replaces the detail-view tab for one graph and selects it; tabs are matched by
     * title, so two graphs with the same name share one tab slot.
     */
    public void startDetailView(VisualGraph vGraph)
    {
        try
        {
            FXMLLoader loader = new FXMLLoader();
            loader.setLocation(this.getClass().getResource("/fxml/previewtab/RaGE_GUI_Preview_DetailView.fxml"));
            Tab detailViewTab = loader.load();

            detailViewTab.setText("DetailView " + vGraph.getName());

            FxDetailViewController fxDetailViewController = loader.getController();
            // Each detail view gets its own new logic controller, created for this tab's name.
            fxDetailViewController.init(this, this.tabController.createDetailViewController(this.tabName), vGraph);
            this.fxDetailViewControllerList.add(fxDetailViewController);

            int counter = 0;

            // Finds the first tab with the same title; when none matches, counter ends equal to
            // the tab count. Example: with tabs [Preview, "DetailView Graph_1"], reopening Graph_1
            // stops at 1, which is less than 2, so index 1 is removed.
            for (Tab tab : this.tpTabs.getTabs())
            {
                if (tab.getText().equals(detailViewTab.getText()))
                {
                    break;
                }
                counter++;
            }

            if (counter < this.tpTabs.getTabs().size())
            {
                this.tpTabs.getTabs().remove(counter);
            }

            // The new tab always goes at the end, even when it replaces an existing one.
            this.tpTabs.getTabs().add(detailViewTab);
            this.tpTabs.getSelectionModel().select(detailViewTab);
        }
        catch (IOException ex)
        {
            Logger.getLogger(FxRageController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void startHeuristicSettings()
    {
        try
        {
            FXMLLoader loader = new FXMLLoader();
            loader.setLocation(FxTabController.class.getResource("/fxml/RaGe_HeuristicsSettings.fxml"));
            System.out.println(FxTabController.class.getResource("/fxml/RaGe_HeuristicsSettings.fxml"));
            SplitPane splitPaneHeuristicsSettings = loader.load();
            FxHeuristicSettingsController fxHeurSetContr = loader.getController();
            // The settings window gets the preview controller, a new heuristic logic controller
            // and the heuristics currently in use.
            fxHeurSetContr.init(this.fxPreviewController, this.tabController.createHeuristicController(), this.tabController.giveActualHeuristicsToView());
            this.setFxHeuristicSetingsController(fxHeurSetContr);

            Stage stage = new Stage();
            stage.setTitle("Heuristic Settings");
            stage.setScene(new Scene(splitPaneHeuristicsSettings));
            stage.show();
            // Runs only after the stage is shown.
            fxHeurSetContr.initOnClose();
        }
        catch (IOException ex)
        {
            Logger.getLogger(FxRageController.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    @FXML
    public void startFilter()
    {

        // A second filter window is refused while the field is still set.
        if (this.fxFilterController != null)
        {
            Alert alert = this.createMessageBox("The Filter-Window could not opened!",
                    "There is already an opened Filter-Window.",
                    "Plese close this other Filter-Window or take your Settings there.", Alert.AlertType.WARNING);
            alert.show();
        }
        else
        {
            try
            {
                FXMLLoader loader = new FXMLLoader();
                loader.setLocation(this.getClass().getResource("/fxml/RaGE_Filter.fxml"));
                Parent filter = loader.load();
                // Stored before init so the close handler below and any later startFilter call see
                // the open window.
                this.setFxFilterController(loader.getController());
                this.fxFilterController.init(this.tabController.createFilterController());
                Stage stage = new Stage();
                stage.setTitle("Heuristic Filter");
                stage.setScene(new Scene(filter));
                // Only a close request on the window clears the field, which lets a later
                // startFilter open a new window.
                stage.setOnCloseRequest(e -> this.fxFilterController = null);
                stage.show();
            }
            catch (IOException ex)
            {
                Logger.getLogger(FxRageController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Does not change numberOfGeneratedGraphs; the preview fills only if that target equals the
     * count the TabController reaches.
     */
    public void startGeneration(GraphProperties graphProp, Integer numToGenerate)
    {
        this.tabController.startGeneration(graphProp, numToGenerate);
    }

    public void setTabController(TabController newTabController)
    {
        this.tabController = newTabController;
    }

    public TabController getTabController()
    {
        return this.tabController;
    }

    public void setFxRageController(FxRageController newFxRageController)
    {
        this.fxRageController = newFxRageController;
    }

    public FxRageController getFxRageController()
    {
        return this.fxRageController;
    }

    public void setFxPreviewController(FxPreviewController newFxPreviewController)
    {
        this.fxPreviewController = newFxPreviewController;
    }

    public FxPreviewController getFxPreviewController()
    {
        return this.fxPreviewController;
    }

    /**
     * Copies the entries into the existing list instead of replacing it, so a list obtained
     * earlier from the getter stays current. Passing the held list itself leaves it empty, because
     * clear runs before addAll.
     */
    public void setFxDetailViewControllerList(List<FxDetailViewController> newDVList)
    {
        if (this.fxDetailViewControllerList == null)
        {
            this.fxDetailViewControllerList = new ArrayList<>();
        }

        this.fxDetailViewControllerList.clear();
        this.fxDetailViewControllerList.addAll(newDVList);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<FxDetailViewController> getFxDetailViewControllerList()
    {
        return this.fxDetailViewControllerList;
    }

    public FxHeuristicSettingsController getFxHeuristicSetingsController()
    {
        return fxHeuristicSetingsController;
    }

    public void setFxHeuristicSetingsController(FxHeuristicSettingsController fxHeuristicSetingsController)
    {
        this.fxHeuristicSetingsController = fxHeuristicSetingsController;
    }

    public void setFxStatisticController(FxStatisticController newFxStatisticController)
    {
        this.fxStatisticController = newFxStatisticController;
    }

    public FxStatisticController getFxStatisticController()
    {
        return this.fxStatisticController;
    }

    public FxFilterController getFxFilterController()
    {
        return fxFilterController;
    }

    public void setFxFilterController(FxFilterController fxFilterController)
    {
        this.fxFilterController = fxFilterController;
    }

    public Integer getNumberOfGeneratedGraphs()
    {
        return numberOfGeneratedGraphs;
    }

    public void setNumberOfGeneratedGraphs(Integer numberOfGeneratedGraphs)
    {
        this.numberOfGeneratedGraphs = numberOfGeneratedGraphs;
    }

    public String getTabName()
    {
        return tabName;
    }

    public void setTabName(String name)
    {
        this.tabName = name;
    }
}
