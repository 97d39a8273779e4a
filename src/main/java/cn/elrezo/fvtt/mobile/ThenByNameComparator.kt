/*
 * Sorts seats by the wrapped comparator, highest role first, and falls back to ascending name
 * order only when roles tie.
 */
package cn.elrezo.fvtt.mobile

import app.foundry.UserSeat

/**
 * 先按权限级别降序 [RoleDescendingComparator]，权限级别相同时按座位名称升序。
 */
class ThenByNameComparator(private val comparator: RoleDescendingComparator) : Comparator<UserSeat> {
    override fun compare(o1: UserSeat, o2: UserSeat): Int {
        val primary = comparator.compare(o1, o2)
        return if (primary != 0) primary else compareValues(o1.name, o2.name)
    }
}
