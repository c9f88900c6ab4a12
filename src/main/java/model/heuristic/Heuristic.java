/*
 * Scores a graph from its vertex degrees: MAX_DEGREE returns the largest degree, or 0 with no
 * vertices, and any other constant the number of degree-0 vertices; a star 0-1, 0-2, 0-3 on 5
 * vertices gives 3 and 1.
 */
package model.heuristic;

import java.util.Arrays;
import java.util.List;

import model.graph.Graph;

/** The measures that a tab's graphs are judged by. */
public enum Heuristic
{
    MAX_DEGREE,
    ISOLATED_VERTICES;

    public int evaluate(Graph graph)
    {
        int[] degrees = new int[graph.getNumberOfVertices()];
        for (List<Integer> edge : graph.getEdges())
        {
            degrees[edge.get(0)]++;
            degrees[edge.get(1)]++;
        }
        if (this == MAX_DEGREE)
        {
            return Arrays.stream(degrees).max().orElse(0);
        }
        return (int) Arrays.stream(degrees).filter(degree -> degree == 0).count();
    }
}
