package com.nortavo.neighborfavor.features.loyalty.data.api.models
