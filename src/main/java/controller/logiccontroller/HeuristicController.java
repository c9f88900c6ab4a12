/*
 * Hands the heuristics chosen in a settings window on to the tab, whose setHeuristics is
 * package-private and so reachable from here but not from the view.
 */
package controller.logiccontroller;

import java.util.List;

import model.heuristic.Heuristic;

/** Sets the heuristics of one tab from its heuristic settings window. */
public class HeuristicController
{

    private final TabController tabController;

    public HeuristicController(TabController tabController)
    {
        this.tabController = tabController;
    }

    public void setHeuristics(List<Heuristic> heuristics)
    {
        this.tabController.setHeuristics(heuristics);
    }
}
