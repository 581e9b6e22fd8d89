package com.nortavo.neighborfavor.exceptions

/**
 * Puts the given error text after a fixed prefix to form the exception message.
 */
class BranchInitializationException(branchErrorMessage: String) : Exception("Branch failed to init: $branchErrorMessage")
