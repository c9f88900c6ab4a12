/*
 * Checks the edge cap and pair ordering of generation, and the two heuristic scores on a
 * hand-built graph.
 */
package controller.logiccontroller;

import java.util.Arrays;
import java.util.HashSet;

import model.graph.Graph;
import model.graph.GraphProperties;
import model.heuristic.Heuristic;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of a tab: how it generates its graphs and how its heuristics judge them. */
public class TabControllerTest
{

    @Test
    public void moreEdgesThanPairsGiveTheCompleteGraphWithoutLoops()
    {
        TabController tabController = new TabController();
        // Five vertices have 10 pairs, so 50 asked edges are capped to 10 and each of the 3 graphs
        // is the complete graph, every edge stored smaller end first.
        tabController.startGeneration(new GraphProperties(5, 50), 3);
        for (Graph graph : tabController.getDataPool().getGraphs())
        {
            assertEquals(10, graph.getEdges().size());
            graph.getEdges().forEach(edge -> assertTrue(edge.get(0) < edge.get(1)));
        }
    }

    @Test
    public void heuristicsOfAStarWithOneLoneVertex()
    {
        // Degrees are 3, 1, 1, 1, 0: vertex 0 touches all three edges and vertex 4 none.
        Graph star = new Graph(5, new HashSet<>(Arrays.asList(Arrays.asList(0, 1), Arrays.asList(0, 2), Arrays.asList(0, 3))));
        assertEquals(3, Heuristic.MAX_DEGREE.evaluate(star));
        assertEquals(1, Heuristic.ISOLATED_VERTICES.evaluate(star));
    }
}
