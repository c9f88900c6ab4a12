/*
 * Draws one graph into a pane: vertex i sits at angle 2πi/n on a circle of radius 150 around (200,
 * 200), each edge becomes a line between its ends' points, and each vertex a circle of radius 6.
 */
package controller.viewcontroller.fxcontroller.fxpreviewtabcontroller;

import controller.logiccontroller.DetailViewController;

import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;

import view.drawer.visualization.visualizationgraph.VisualGraph;

/** Controller of a detail-view tab: draws one graph, its vertices evenly on a circle. */
public class FxDetailViewController
{

    @FXML
    private Pane paneGraph;
    private DetailViewController detailViewController;

    public void init(FxTabController fxTabController, DetailViewController detailViewController, VisualGraph vGraph)
    {
        this.detailViewController = detailViewController;
        int vertices = vGraph.getNumberOfVertices();
        double[] x = new double[vertices];
        double[] y = new double[vertices];
        for (int i = 0; i < vertices; i++)
        {
            // E.g. 4 vertices land at (350, 200), (200, 350), (50, 200) and (200, 50); edge ends
            // must be below the vertex count to index these arrays.
            x[i] = 200 + 150 * Math.cos(2 * Math.PI * i / vertices);
            y[i] = 200 + 150 * Math.sin(2 * Math.PI * i / vertices);
        }
        // Lines are added before circles so the circles paint on top; the pane ends with one child
        // per edge plus one per vertex.
        for (List<Integer> edge : vGraph.getEdges())
        {
            this.paneGraph.getChildren().add(new Line(x[edge.get(0)], y[edge.get(0)], x[edge.get(1)], y[edge.get(1)]));
        }
        for (int i = 0; i < vertices; i++)
        {
            this.paneGraph.getChildren().add(new Circle(x[i], y[i], 6));
        }
    }
}
