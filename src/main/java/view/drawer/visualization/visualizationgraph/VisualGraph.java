/*
 * Adds a settable name to a graph and returns it from toString, which is the text list views such
 * as the preview display.
 */
package view.drawer.visualization.visualizationgraph;

import java.util.List;
import java.util.Set;

import model.graph.Graph;

/** A graph under a name, as the preview lists it and the detail view draws it. */
public class VisualGraph extends Graph
{

    private String name = "";

    public VisualGraph(int numberOfVertices, Set<List<Integer>> edges)
    {
        super(numberOfVertices, edges);
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
