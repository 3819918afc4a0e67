/*
 * Tests item data through one key, charge, built over Codec.INT and registered into a
 * RecordingRegistrar that keeps each call. Registration must hand over the key's own component and
 * codec. Reads, writes and removals on class_1799 stacks go through the DataContainer extensions
 * and DataContainer.ITEM, with and without an item default from data(). A DataKey made outside
 * DataKey.create is refused. Each test instance builds its own registrar and key, so the registrar
 * holds only charge's call.
 */
package dev.midelix.fragmentum

import com.mojang.serialization.Codec
import dev.midelix.fragmentum.api.common.data.DataContainer
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.getData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.getDataOrDefault
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.hasData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.removeData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.setData
import dev.midelix.fragmentum.api.common.data.DataKey
import dev.midelix.fragmentum.api.common.data.data
import dev.midelix.fragmentum.common.data.DataKeyImpl
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_7924
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ItemDataTest {
    private val registrar = RecordingRegistrar()
    private val charge = DataKey.create(id("test:charge"), Codec.INT).persistent().cacheEncoding().register(registrar)
    private val plainItem = class_1792(class_1792.class_1793())

    @Test
    fun `DataKey create builds one persistent component and registers it under the component registry`() {
        // single() fails unless registering charge made exactly one call.
        val call = registrar.calls.single()
        val component = (charge as DataKeyImpl<Int>).component
        assertSame(class_7924.field_49659, call.registryKey)
        assertEquals(id("test:charge"), call.id)
        // Running the stored supplier must give back the key's own component, not a new one.
        assertSame(component, call.value())
        assertSame(Codec.INT, component.method_57875())
        assertEquals(id("test:charge"), charge.id)
    }

    @Test
    fun `stack data is read, written and removed through DataContainer and the stack extensions`() {
        val stack = class_1799(plainItem, 1)
        assertFalse(stack.hasData(charge))
        assertNull(stack.getData(charge))
        // With no value set, the fallback 5 comes back.
        assertEquals(5, stack.getDataOrDefault(charge, 5))

        stack.setData(charge, 3)
        assertEquals(3, DataContainer.ITEM[stack, charge])
        assertTrue(DataContainer.ITEM.has(stack, charge))
        // removeData returns the value it removed, 3.
        assertEquals(3, stack.removeData(charge))
        assertFalse(stack.hasData(charge))
    }

    @Test
    fun `item default data reaches new stacks, and a removed default reads absent`() {
        val item = class_1792(class_1792.class_1793().data(charge, 7))
        val stack = class_1799(item, 1)
        assertEquals(7, stack.getData(charge))
        // Removing returns the item default 7, though it was never set on this stack.
        assertEquals(7, stack.removeData(charge))
        assertFalse(stack.hasData(charge))
        // After removal the item default no longer shows through, so the fallback 9 is returned.
        assertEquals(9, stack.getDataOrDefault(charge, 9))
        // A fresh stack from the same item still gets 7, so removal touched only the first stack.
        assertEquals(7, class_1799(item, 1).getData(charge))
    }

    @Test
    fun `a DataKey not made by DataKey create is refused`() {
        // Implements DataKey directly, with only an id and a codec.
        val foreign = object : DataKey<Int> {
            override val id = id("test:foreign")
            override val codec: Codec<Int> = Codec.INT
        }
        val stack = class_1799(plainItem, 1)
        val error = assertFailsWith<IllegalStateException> { stack.getData(foreign) }
        assertTrue(error.message!!.startsWith("Unsupported DataKey implementation: "))
        // Writing is refused the same way as reading.
        assertFailsWith<IllegalStateException> { stack.setData(foreign, 1) }
    }
}
