/*
 * Orders seats by role, highest first, by swapping the operands.
 */
package cn.elrezo.fvtt.mobile

import app.foundry.UserSeat

/**
 * 按权限级别降序比较 [UserSeat]。
 */
class RoleDescendingComparator : Comparator<UserSeat> {
    override fun compare(o1: UserSeat, o2: UserSeat): Int = compareValues(o2.role, o1.role)
}
