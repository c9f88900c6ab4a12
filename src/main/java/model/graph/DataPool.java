/*
 * Keeps every added graph in insertion order and applies the current filter only when getGraphs is
 * called, so a new filter also covers earlier graphs and never removes any of them.
 */
package model.graph;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The graphs of one tab in generation order, seen through the tab's filter. */
public class DataPool
{

    private final List<Graph> graphs = new ArrayList<>();
    private Predicate<Graph> filter = graph -> true;

    public void addGraph(Graph graph)
    {
        this.graphs.add(graph);
    }

    public List<Graph> getGraphs()
    {
        return this.graphs.stream().filter(this.filter).toList();
    }

    public void setFilter(Predicate<Graph> filter)
    {
        this.filter = filter;
    }
}
