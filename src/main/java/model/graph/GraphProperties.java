/*
 * Carries the vertex and edge counts a generation asks for; the edge count may exceed the number
 * of vertex pairs, and TabController caps it when generating.
 */
package model.graph;

/** The number of vertices and of edges that each generated graph is asked to have. */
public class GraphProperties
{

    private final int numberOfVertices;
    private final int numberOfEdges;

    public GraphProperties(int numberOfVertices, int numberOfEdges)
    {
        this.numberOfVertices = numberOfVertices;
        this.numberOfEdges = numberOfEdges;
    }

    public int getNumberOfVertices()
    {
        return this.numberOfVertices;
    }

    public int getNumberOfEdges()
    {
        return this.numberOfEdges;
    }
}
