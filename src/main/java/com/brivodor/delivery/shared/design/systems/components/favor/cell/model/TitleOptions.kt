package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Cell 타이틀 표시 모델
 *
 * @param title 삽입할 텍스트
 * @param color 텍스트 색상
 * @param style 텍스트 스타일
 * @param fontWeight 폰트 Weight (기본 SemiBold)
 * @param maxLines 최대 라인 (기본 int max)
 * @param disabled 비활성 처리 (기본 false)
 * @param icon 타이틀 옆에 표시할 아이콘 (자물쇠 아이콘 등) (null 허용)
 * @param clickAction 클릭 이벤트
 * @param isNew New 타이틀 Tag text 삽입 (기본 false)
 * @param isCopyable 롱 클릭 시 복붙 이벤트 활성 (기본 false)
 */
data class TitleOptions(
    val title: String,
    val color: Color? = null,
    val style: TextStyle? = null,
    val fontWeight: FontWeight = FontWeight.SemiBold,
    val maxLines: Int = Int.MAX_VALUE,
    val disabled: Boolean = false,
    val icon: Int? = null,
    val clickAction: ClickAction? = null,
    val isNew: Boolean = false,
    val isCopyable: Boolean = false
)
