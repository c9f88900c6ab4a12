/*
 * Generates random simple graphs into one data pool, counts them and tells its observers after
 * each graph, so a view can follow the progress. It also holds the tab's heuristic list and
 * creates the filter and heuristic controllers, which work on this same tab's pool, list and
 * notification.
 */
package controller.logiccontroller;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Random;
import java.util.Set;

import model.graph.DataPool;
import model.graph.Graph;
import model.graph.GraphProperties;
import model.heuristic.Heuristic;

/** Logic of one generation tab: generates its graphs into its data pool and keeps its heuristics. */
public class TabController extends Observable
{

    private final DataPool dataPool = new DataPool();
    private final Random random = new Random();
    private Integer hmapCounter = 0;
    private List<Heuristic> heuristics = Arrays.asList(Heuristic.values());

    public void startGeneration(GraphProperties graphProp, Integer numToGenerate)
    {
        int vertices = graphProp.getNumberOfVertices();
        // Caps the edge count at n(n-1)/2, the number of vertex pairs, so the loop below can end;
        // e.g. 5 vertices with 50 asked give 10. The cast makes the product a long, and 0 or 1
        // vertices give 0 edges and no draws.
        long edges = Math.min(graphProp.getNumberOfEdges(), (long) vertices * (vertices - 1) / 2);
        for (int i = 0; i < numToGenerate; i++)
        {
            Set<List<Integer>> edgeSet = new HashSet<>();
            while (edgeSet.size() < edges)
            {
                int first = this.random.nextInt(vertices);
                int second = this.random.nextInt(vertices);
                if (first != second)
                {
                    // Storing the pair as smaller, larger makes 1-3 and 3-1 the same list, so the
                    // set drops repeats; draws with first == second are skipped, so there are no
                    // loops.
                    edgeSet.add(Arrays.asList(Math.min(first, second), Math.max(first, second)));
                }
            }
            this.dataPool.addGraph(new Graph(vertices, edgeSet));
            this.hmapCounter++;
            this.notifyView();
        }
    }

    void notifyView()
    {
        // Observable only notifies after setChanged, so without it the view would never hear of a
        // new graph or filter.
        this.setChanged();
        this.notifyObservers();
    }

    public DetailViewController createDetailViewController(String tabName)
    {
        return new DetailViewController();
    }

    public HeuristicController createHeuristicController()
    {
        return new HeuristicController(this);
    }

    public FilterController createFilterController()
    {
        return new FilterController(this);
    }

    public List<Heuristic> giveActualHeuristicsToView()
    {
        return this.heuristics;
    }

    void setHeuristics(List<Heuristic> heuristics)
    {
        this.heuristics = heuristics;
    }

    public DataPool getDataPool()
    {
        return this.dataPool;
    }

    public Integer getHmapCounter()
    {
        return this.hmapCounter;
    }
}
