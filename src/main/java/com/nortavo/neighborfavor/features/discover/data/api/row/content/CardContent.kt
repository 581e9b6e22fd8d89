/*
 * Card content carries only the analytics key it inherits.
 */
package com.nortavo.neighborfavor.features.discover.data.api.row.content

interface CardContent : AnalyticsContent
