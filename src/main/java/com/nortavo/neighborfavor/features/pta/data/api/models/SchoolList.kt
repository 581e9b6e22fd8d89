/*
 * Holds the schools plus the selected id, which the mapper sets to an empty string when none is
 * active.
 */
package com.nortavo.neighborfavor.features.pta.data.api.models

data class SchoolList (

    val schools: List<School>,
    val selectedSchoolId: String,

)
