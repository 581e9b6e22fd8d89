package com.nortavo.neighborfavor.ui.chat

interface ChatChannelViewState
