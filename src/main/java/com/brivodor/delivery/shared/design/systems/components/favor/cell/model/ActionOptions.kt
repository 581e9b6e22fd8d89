/*
 * Declares ActionOptions, a class with no properties, constructor parameters or members.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

class ActionOptions
