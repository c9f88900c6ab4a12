package controller.logiccontroller;

/** Logic of one detail-view tab. */
public class DetailViewController
{
}
