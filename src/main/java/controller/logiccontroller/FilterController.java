/*
 * Lets a tab's filter window read the tab's current heuristics and replace the filter on the tab's
 * data pool, then tells the tab's observers to refresh.
 */
package controller.logiccontroller;

import java.util.List;

import model.heuristic.Heuristic;

/** Filters the graphs of one tab by a heuristic and a minimum. */
public class FilterController
{

    private final TabController tabController;

    public FilterController(TabController tabController)
    {
        this.tabController = tabController;
    }

    public List<Heuristic> getHeuristics()
    {
        return this.tabController.giveActualHeuristicsToView();
    }

    public void filter(Heuristic heuristic, int minimum)
    {
        // Replaces any earlier filter rather than adding to it; the minimum is inclusive, so
        // MAX_DEGREE with 3 keeps a graph whose largest degree is 3.
        this.tabController.getDataPool().setFilter(graph -> heuristic.evaluate(graph) >= minimum);
        this.tabController.notifyView();
    }
}
