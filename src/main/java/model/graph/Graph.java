/*
 * Holds a vertex count and a set of two-element edge lists; the constructor keeps the given set
 * itself and checks neither the range nor the order of the ends, though the heuristics index
 * degrees by them.
 */
package model.graph;

import java.util.List;
import java.util.Set;

/** A graph: its number of vertices and its edges, each the pair smaller end, larger end. */
public class Graph
{

    private final int numberOfVertices;
    private final Set<List<Integer>> edges;

    public Graph(int numberOfVertices, Set<List<Integer>> edges)
    {
        this.numberOfVertices = numberOfVertices;
        this.edges = edges;
    }

    public int getNumberOfVertices()
    {
        return this.numberOfVertices;
    }

    public Set<List<Integer>> getEdges()
    {
        return this.edges;
    }
}
