package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color

/**
 * Cell 우측에 표시될 수 있는 요소들
 */
sealed class RightOption {
    /**
     * 아이콘과 텍스트를 오른쪽에 배치
     *
     * @param leadingIcon 왼쪽 아이콘 (화살표 아이콘 등)
     * @param detail 삽입할 텍스트 (안내 문구 등)
     * @param detailColor 텍스트 색상
     * @param clickAction 클릭 이벤트
     */
    data class Icon(
        val leadingIcon: ImageContent? = null,
        val detail: String? = null,
        val detailColor: Color? = null,
        val clickAction: ClickAction? = null
    ) : RightOption()

    /**
     * 토글 스위치 표시
     *
     * @param initialCheckedState 초기 체크 상태
     * @param reactToCellOnClick 셀 사용자 이벤트에 반응하게 할 것인지 (기본 false)
     * @param toggleOnEvent Cell에서 발생한 이벤트와 비례해서 토글 이벤트를 발생시킬 것인지 (기본 true)
     * @param clickAction 클릭 이벤트
     * @param isEnabled 활성 처리 (기본 true)
     */
    data class Toggle(
        val initialCheckedState: Boolean,
        val reactToCellOnClick: Boolean = false,
        val toggleOnEvent: Boolean = true,
        val clickAction: ClickAction? = null,
        val isEnabled: Boolean = true
    ) : RightOption()
}
