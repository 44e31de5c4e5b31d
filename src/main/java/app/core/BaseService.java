/*
 * Abstract base that holds one Settings object and eleven Store references, each assigned once in
 * the constructor and exposed as a public final field.
 */
package app.core;

import oa.Settings;
import oa.Store;

public abstract class BaseService {
	public final Settings config;
	
	/**
	 * Fields take constructor arguments by position, so primary gets the third argument. Two Store
	 * arguments passed in swapped order still compile.
	 */
	public final Store primary;
	public final Store secondary;
	public final Store tertiary;
	public final Store quaternary;
	public final Store quinary;
	public final Store senary;
	public final Store septenary;
	public final Store octonary;
	public final Store nonary;
	public final Store denary;
	public final Store undenary;
	
	// The first store argument is accepted but not kept.
	public BaseService(Settings config, Store ignored, Store primary, Store secondary, Store tertiary, Store quaternary, Store quinary, Store senary, Store septenary, Store octonary, Store nonary, Store denary, Store undenary) {
		// No argument is checked, so a null passed in stays null in its field.
		this.config = config;
		
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.quinary = quinary;
		this.senary = senary;
		this.septenary = septenary;
		this.octonary = octonary;
		this.nonary = nonary;
		this.denary = denary;
		this.undenary = undenary;
	}
}
