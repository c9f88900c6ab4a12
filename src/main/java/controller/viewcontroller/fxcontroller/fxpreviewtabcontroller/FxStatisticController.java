package controller.viewcontroller.fxcontroller.fxpreviewtabcontroller;

/** Controller of a tab's statistics. */
public class FxStatisticController
{
}
