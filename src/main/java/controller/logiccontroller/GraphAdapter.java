/*
 * Wraps a model graph as a VisualGraph with the same vertex count and the very same edge set
 * object, not a copy.
 */
package controller.logiccontroller;

import model.graph.Graph;

import view.drawer.visualization.visualizationgraph.VisualGraph;

/** Turns the graphs of the model into graphs that the view can name and draw. */
public class GraphAdapter
{

    public static VisualGraph adaptGraphToVisualGraph(Graph graph)
    {
        return new VisualGraph(graph.getNumberOfVertices(), graph.getEdges());
    }
}
