package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.Alignment

/**
 * 알림점 위치를 지정하는 sealed class
 */
sealed class NotificationDotPosition(val alignment: Alignment) {
    /**
     * 우측 상단에 알림점 위치
     */
    data object TopEnd : NotificationDotPosition(Alignment.TopEnd)

    /**
     * 우측 하단에 알림점 위치
     */
    data object BottomEnd : NotificationDotPosition(Alignment.BottomEnd)
}
