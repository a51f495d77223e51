package U6

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Stand-in for the shrunk name of Koin's Scope: the type is the real org.koin.core.scope.Scope. */
typealias a_2 = Scope

/** Scope.get(clazz, qualifier, parameters) under its shrunk name and argument order. */
fun Scope.b(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): Any? =
    get(clazz, qualifier, parameters)
