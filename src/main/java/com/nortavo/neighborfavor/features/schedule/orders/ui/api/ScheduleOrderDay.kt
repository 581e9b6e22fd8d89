package com.nortavo.neighborfavor.features.schedule.orders.ui.api

/**
 * Represents a schedulable day with its available time slots.
 *
 * @property dayToDisplay The formatted display string for the day
 * @property timeSlots List of available time slots for this day
 */
data class ScheduleOrderDay(val dayToDisplay: String, val timeSlots: List<ScheduleOrderTimeSlot>)
