/*
 * Computes shortest paths over an undirected, weighted graph given as a list of edges, with
 * vertices matched by id. execute(source) clears all search state and gives the source distance
 * zero. It then repeatedly settles the open vertex with the smallest tentative distance and
 * relaxes the edges to its unsettled neighbours. Each improvement records a predecessor under the
 * target's id, and getPath follows those links back from a target. execute reads edges, so it
 * needs them non-null, which isReady reports, and getPath returns null until execute has run.
 */
package com.dalnobex.event.ui.map.util;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Dijkstra {
    private List<Edge> edges;
    private Set<Vertex> settledNodes;
    private Set<Vertex> unSettledNodes;
    private Map<Vertex, Float> distance;
    /**
     * Keyed by vertex id rather than by Vertex; the source and unreachable vertices get no entry,
     * which is how getPath recognises them.
     */
    private Map<String, Vertex> predecessors;
    private String mapid;
    private String eventid;

    public Dijkstra(String mapid, String eventid) {
        this.mapid = mapid;
        this.eventid = eventid;
    }

    /**
     * Relaxation step: a neighbour's tentative distance drops when the route through node is
     * shorter. For example, node at 3 plus an edge of 2 replaces a neighbour's 10 with 5 and makes
     * node its predecessor. Unknown distances read as Float.MAX_VALUE, so the first route found
     * replaces them.
     */
    private void findMinimalDistances(Vertex node) {
        List<Vertex> adjacentNodes = getNeighbors(node);
        for (Vertex target : adjacentNodes) {
            if (getShortestDistance(target) > getShortestDistance(node) + getDistance(node, target)) {
                distance.put(target, getShortestDistance(node) + getDistance(node, target));
                predecessors.put(target.id, node);
                unSettledNodes.add(target);
            }
        }
    }

    /**
     * Edges count in both directions, and the first matching edge in the list supplies the weight.
     * Throws when no edge joins the two vertices; the pairs passed in come from getNeighbors.
     */
    private float getDistance(Vertex node, Vertex target) {
        for (Edge edge : edges) {
            if (edge.source.equals(node) && edge.destination.equals(target) || edge.source.equals(target) && edge.destination.equals(node)) {
                return edge.weight;
            }
        }
        throw new RuntimeException("Should not happen");
    }

    /**
     * Linear scan; on equal distances the vertex met first in set iteration order is kept, and an
     * empty set yields null.
     */
    private Vertex getMinimum(Set<Vertex> vertexes) {
        Vertex minimum = null;
        for (Vertex vertex : vertexes) {
            if (minimum == null) {
                minimum = vertex;
            } else {
                if (getShortestDistance(vertex) < getShortestDistance(minimum)) {
                    minimum = vertex;
                }
            }
        }
        return minimum;
    }

    /**
     * A neighbour is the far end of any edge touching node, skipping settled vertices; two edges
     * between the same pair list that neighbour twice.
     */
    private List<Vertex> getNeighbors(Vertex node) {
        List<Vertex> neighbors = new ArrayList<Vertex>();
        for (Edge edge : edges) {
            if (edge.source.equals(node) && !isSettled(edge.destination)) {
                neighbors.add(edge.destination);
            } else {
                if (edge.destination.equals(node) && !isSettled(edge.source)) {
                    neighbors.add(edge.source);
                }
            }
        }
        return neighbors;
    }

    private float getShortestDistance(Vertex destination) {
        Float d = distance.get(destination);
        if (d == null) {
            return Float.MAX_VALUE;
        } else {
            return d;
        }
    }

    private boolean isSettled(Vertex vertex) {
        return settledNodes.contains(vertex);
    }

    /**
     * All state is rebuilt here, so one instance can be run again from a different source.
     */
    public void execute(Vertex source) {
        settledNodes = new HashSet<Vertex>();
        unSettledNodes = new HashSet<Vertex>();
        distance = new HashMap<Vertex, Float>();
        predecessors = new HashMap<String, Vertex>();
        distance.put(source, 0f);
        unSettledNodes.add(source);
        while (unSettledNodes.size() > 0) {
            // Drops vertices that were settled after being queued, so the minimum is chosen only
            // from open ones.
            unSettledNodes.removeAll(settledNodes);
            Vertex node = getMinimum(unSettledNodes);
            settledNodes.add(node);
            unSettledNodes.remove(node);
            findMinimalDistances(node);
        }
    }

    /**
     * Walks the predecessor chain from the target back to the source and reverses it, so links C
     * to B and B to A give [A, B, C]. Returns null when execute has not run or the target has no
     * predecessor, which covers both an unreachable target and the source itself.
     */
    public LinkedList<Vertex> getPath(Vertex target) {
        LinkedList<Vertex> path = new LinkedList<Vertex>();
        Vertex step = target;
        if (predecessors == null) {
            return null;
        }
        if (predecessors.get(step.id) == null) {
            return null;
        }
        path.add(step);
        while (predecessors.get(step.id) != null) {
            step = predecessors.get(step.id);
            path.add(step);
        }
        // Put it into the correct order
        Collections.reverse(path);
        return path;
    }

    public boolean isReady() {
        return edges != null;
    }

    /**
     * Returns at once; the thread's work runs separately.
     */
    public void setup(Activity context, SetupListener listener) {
        new SetupThread(context, listener).start();
    }

    private class SetupThread extends Thread {
        private Activity act;
        private SetupListener listener;

        public SetupThread(Activity context, SetupListener listener) {
            super();
            act = context;
        }

        @Override
        public void run() {
            super.run();
            new ArrayList<Edge>();
        }
    }

    public interface SetupListener {
        void hasSetup();
    }

    /**
     * Equality is by id, so separate instances with the same id match in lookups and edge
     * comparisons.
     */
    public static class Vertex {
        public String id;
        public String mapid;
        public int x;
        public int y;

        public Vertex(Cursor cursor, String idColumn, String mapidColumn, String xColumn, String yColumn) {
            this.id = cursor.getString(cursor.getColumnIndex(idColumn));
            this.mapid = cursor.getString(cursor.getColumnIndex(mapidColumn));
            this.x = cursor.getInt(cursor.getColumnIndex(xColumn));
            this.y = cursor.getInt(cursor.getColumnIndex(yColumn));
        }

        /**
         * x and y arrive as text; Integer.valueOf throws NumberFormatException if either is not a
         * whole number.
         */
        public Vertex(String id, String mapid, String x, String y) {
            this.id = id;
            this.mapid = mapid;
            this.x = Integer.valueOf(x);
            this.y = Integer.valueOf(y);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vertex)) {
                return false;
            }
            String otherId = ((Vertex) obj).id;
            return id == null ? otherId == null : id.equals(otherId);
        }

        @Override
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }


        @Override
        public String toString() {
            return id + " x:" + x + " y:" + y;
        }
    }

    public static class Edge {
        public Vertex source;
        public Vertex destination;
        public float weight;

        /**
         * One row describes a whole edge: columns suffixed 1 give the source, suffixed 2 the
         * destination, and length the weight.
         */
        public Edge(Cursor cursor) {
            this.source = new Vertex(cursor, "id1", "mapid1", "x1", "y1");
            this.destination = new Vertex(cursor, "id2", "mapid2", "x2", "y2");
            this.weight = cursor.getFloat(cursor.getColumnIndex("length"));
        }

        /**
         * Same column names as the cursor form, but each value comes back as text and is parsed,
         * so a non-numeric length or coordinate throws.
         */
        public Edge(TCObject cursor) {
            this.source = new Vertex(cursor.get("id1"), cursor.get("mapid1"), cursor.get("x1"), cursor.get("y1"));
            this.destination = new Vertex(cursor.get("id2"), cursor.get("mapid2"), cursor.get("x2"), cursor.get("y2"));
            this.weight = Float.parseFloat(cursor.get("length"));
        }

        @Override
        public String toString() {
            return source + " " + destination;
        }
    }
}
