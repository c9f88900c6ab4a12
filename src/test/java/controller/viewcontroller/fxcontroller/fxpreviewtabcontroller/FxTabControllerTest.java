/*
 * Drives the real main window through its FXML: each test loads it anew, types the counts, fires
 * the generate button and inspects the second generation tab, its preview and the windows it
 * opens. The JavaFX runtime starts once per class, every test body runs on the FX thread through
 * onFx, and all windows are hidden afterwards so window lookups in the next test see only their
 * own windows.
 */
package controller.viewcontroller.fxcontroller.fxpreviewtabcontroller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The jobs of a generation tab, run from the main window as the program joins them. */
public class FxTabControllerTest
{

    /**
     * JUnit makes a new instance per test, so each test gets a fresh loader and load in
     * loadMainWindow builds an unshown main window each time.
     */
    private final FXMLLoader mainWindow = new FXMLLoader(this.getClass().getResource("/fxml/RaGE_GUI.fxml"));

    @BeforeClass
    public static void startToolkit()
    {
        Platform.startup(() ->
        {
        });
        // Keeps the runtime alive after the last window is hidden, which closeWindows does after
        // every test.
        Platform.setImplicitExit(false);
    }

    @Before
    public void loadMainWindow() throws IOException
    {
        this.mainWindow.load();
    }

    @After
    public void closeWindows() throws Exception
    {
        // Copies the window list first, since hiding a window removes it from the live list being
        // iterated.
        onFx(() -> new ArrayList<>(Window.getWindows()).forEach(Window::hide));
    }

    private static void onFx(Runnable work) throws Exception
    {
        FutureTask<Void> task = new FutureTask<>(work, null);
        Platform.runLater(task);
        // Waits for the work and rethrows its assertion failures wrapped in ExecutionException, so
        // they fail the test; after 10 seconds it fails with a timeout.
        task.get(10, TimeUnit.SECONDS);
    }

    private Parent generate(String vertices, String edges, String graphs)
    {
        Map<String, Object> nodes = this.mainWindow.getNamespace();
        ((TextField) nodes.get("tfVertices")).setText(vertices);
        ((TextField) nodes.get("tfEdges")).setText(edges);
        ((TextField) nodes.get("tfGraphs")).setText(graphs);
        ((Button) nodes.get("btnGenerate")).fire();
        ((Button) nodes.get("btnGenerate")).fire();
        // Firing twice makes two tabs; the second is named from one existing tab plus one,
        // Generation 2.
        Tab tab = ((TabPane) nodes.get("tpGenerations")).getTabs().get(1);
        assertEquals("Generation 2", tab.getText());
        return (Parent) tab.getContent();
    }

    private static List<Tab> tpTabs(Parent tab)
    {
        return ((TabPane) tab.lookup("#tpTabs")).getTabs();
    }

    private static Node preview(Parent tab, String id)
    {
        return tpTabs(tab).get(0).getContent().lookup("#" + id);
    }

    private static ListView<?> graphs(Parent tab)
    {
        return (ListView<?>) preview(tab, "lvGraphs");
    }

    private static Node window(String id)
    {
        // Exactly one open window may hold the id, so a window opened twice also fails here.
        List<Window> windows = Window.getWindows().filtered(window -> window.getScene().lookup("#" + id) != null);
        assertEquals(1, windows.size());
        return windows.get(0).getScene().lookup("#" + id);
    }

    @Test
    public void generateOpensOneTabListingEachGraph() throws Exception
    {
        onFx(() ->
        {
            Parent tab = this.generate("6", "7", "4");
            assertEquals("[Graph_0, Graph_1, Graph_2, Graph_3]", graphs(tab).getItems().toString());
            // All 4 of 4 graphs generated gives progress 1.0.
            assertEquals(1.0, ((ProgressBar) preview(tab, "pbGeneration")).getProgress(), 0);
        });
    }

    @Test
    public void doubleClickTwiceLeavesOneDrawnDetailView() throws Exception
    {
        onFx(() ->
        {
            Parent tab = this.generate("5", "4", "1");
            graphs(tab).getSelectionModel().select(0);
            for (int i = 0; i < 2; i++)
            {
                graphs(tab).fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 2,
                        false, false, false, false, true, false, false, false, false, false, null));
            }
            // Two double-clicks on the same graph must leave only the preview plus one detail tab.
            assertEquals(2, tpTabs(tab).size());
            assertEquals("DetailView Graph_0", tpTabs(tab).get(1).getText());
            // 5 vertices and 4 edges, under the cap of 10 pairs, give 5 circles and 4 lines.
            assertEquals(5 + 4, ((Pane) tpTabs(tab).get(1).getContent()).getChildren().size());
        });
    }

    @Test
    public void closedHeuristicSettingsBecomeTheFilterChoices() throws Exception
    {
        onFx(() ->
        {
            Parent tab = this.generate("4", "2", "2");
            ((Button) preview(tab, "btnHeuristics")).fire();
            ListView<?> heuristics = (ListView<?>) window("lvHeuristics");
            // Both heuristics start selected because the tab's list starts as all enum values.
            assertEquals("[MAX_DEGREE, ISOLATED_VERTICES]", heuristics.getSelectionModel().getSelectedItems().toString());
            heuristics.getSelectionModel().clearSelection(0);
            // Hiding fires the onHidden handler that stores the remaining selection as the tab's
            // heuristics.
            heuristics.getScene().getWindow().hide();
            ((Button) tab.lookup("#btnFilter")).fire();
            assertEquals("[ISOLATED_VERTICES]", ((ChoiceBox<?>) window("cbHeuristics")).getItems().toString());
        });
    }

    @Test
    public void filterWindowOpensOnceAndFiltersThePreview() throws Exception
    {
        onFx(() ->
        {
            Parent tab = this.generate("5", "3", "3");
            ((Button) tab.lookup("#btnFilter")).fire();
            ((Button) tab.lookup("#btnFilter")).fire();
            ((TextField) window("tfMinimum")).setText("5");
            ((Button) window("btnFilter")).fire();
            // With 5 vertices and 3 edges the largest degree is at most 3 and at most 2 vertices
            // are isolated, so a minimum of 5 filters every graph out, whichever heuristic is
            // chosen.
            assertEquals(0, graphs(tab).getItems().size());
        });
    }
}
