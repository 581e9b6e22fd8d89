/*
 * Parses a GeoJSON Polygon with Gson into the geogson model and checks that toLatLngs keeps only
 * the outer ring, with longitude and latitude swapped into LatLng. It also checks the merge rules:
 * points make a line, lines make an area, areas make a multi-dimensional set, and a point on an
 * area throws.
 */
package com.github.lanvevio.geogson.model.positions

import com.github.lanvevio.geogson.model.Polygon
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.nortavo.neighborfavor.utils.toLatLngs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PositionsTest {

    @Test
    fun deliveryZoneGeoJsonBecomesTheOuterRingAsLatLngs() {
        // GeoJSON lists longitude first. The outer ring has 4 positions with the last equal to the
        // first, and the second array is a hole.
        val zone = """{"type":"Polygon","coordinates":[[[-97.0,30.0],[-96.0,30.0],[-96.0,31.0],[-97.0,30.0]],
            [[-96.8,30.2],[-96.7,30.2],[-96.7,30.3],[-96.8,30.2]]]}"""
        val polygon = Gson().fromJson(zone, Polygon::class.java)

        assertTrue(polygon.positions().children().first().isClosed)
        val ring = polygon.toLatLngs()
        // A size of 4 means only the outer ring survives and the hole's positions are dropped.
        // ring[2] is [-96.0, 31.0], which becomes latitude 31.0 and longitude -96.0.
        assertEquals(4, ring.size)
        assertEquals(31.0, ring[2].latitude, 0.0)
        assertEquals(-96.0, ring[2].longitude, 0.0)
    }

    @Test
    fun mergeGrowsPositionsOneLevelAndRefusesAPointOnAnArea() {
        val a = SinglePosition(1.0, 2.0, Double.NaN)
        val b = SinglePosition(3.0, 4.0, Double.NaN)
        val line = a.merge(b) as LinearPositions
        assertEquals(listOf(a, b), line.children().toList())

        val longer = line.merge(a) as LinearPositions
        assertEquals(listOf(a, b, a), longer.children().toList())
        assertFalse("three positions are no ring", longer.isClosed)
        // ABAB is not closed but ABBA is, so closure depends on the first and last positions
        // matching.
        assertFalse(LinearPositions(ImmutableList.of(a, b, a, b)).isClosed)
        assertTrue(LinearPositions(ImmutableList.of(a, b, b, a)).isClosed)

        val area = line.merge(longer) as AreaPositions
        assertEquals(listOf(line, longer), area.children().toList())
        // Merging a line into an area adds one more ring, so the count goes from 2 to 3.
        assertEquals(3, (area.merge(line) as AreaPositions).children().count())
        val multi = area.merge(area)
        assertTrue(multi is MultiDimensionalPositions)
        try {
            // The empty catch lets the expected IllegalArgumentException pass.
            area.merge(a)
            throw AssertionError("a point was merged into an area")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
