/*
 * Keeps a static table of the NBT keys a summon command may set, each tied to a list of entity
 * type names, and serves SummonNBTTagParser from that table. registerTags fills the table once.
 * After that, suggestNBTTags offers keys not yet in the compound being parsed, get returns the
 * reader that parses one key's value, and testCompoundNBT runs whole-compound checks such as
 * requiring a partner key. Every lookup compares parser.entityType with the strings in each
 * handler's list and scans handlers in registration order. registerTags must run before
 * suggestNBTTags, which throws on an empty table, while get simply finds nothing until then.
 */
package com.drarorel.nbtsuggest.command.parse;

import com.drarorel.nbtsuggest.command.utils.EntityTypes;
import com.drarorel.nbtsuggest.command.utils.StringReaderHelper;
import com.drarorel.nbtsuggest.command.utils.SuggestionUtil;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Has no instance state: every member is static and works on the one shared REGISTRY list.
 */
public class SummonableEntityNBTTags {
	/**
	 * Used only by REGISTRY's add override, to log each key as it is registered.
	 */
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Anonymous ArrayList subclass, so every add goes through the logging override. List order is
	 * registration order. That order decides which handler getHandler returns when one entity type
	 * string sits in several lists that register the same key.
	 */
	private static final List<Handler> REGISTRY = new ArrayList<Handler>() {
		@Override
		public boolean add(Handler handler) {
			// Only the key is logged, so a key registered for several entity groups, such as Age
			// for four groups, appears as several identical log lines.
			LOGGER.info("Registering Entity NBT tags: {}", handler.tagKey);
			return super.add(handler);
		}
	};

	/**
	 * Each register call names the EntityTypes list whose type strings may use the key, the
	 * lower-cased group name used in the tooltip translation key, the key exactly as typed in NBT,
	 * and a lambda that reads the value. Some calls also pass a compound check or a suggestion
	 * predicate.
	 */
	public static void registerTags() {
		// The emptiness guard makes later calls do nothing, so handlers are never added twice.
		if (REGISTRY.isEmpty()) {
			//base
			register(EntityTypes.ENTITY, "entity","Pos", parser -> StringReaderHelper.readSpecifiedTypeAndLimitedList(parser, DoubleNBT.field_229683_b_, 3));
			// Like Pos, this reads a list capped at three doubles. It also hands the helper two
			// Double arrays of three entries, holding -10.0 and 10.0, as lower and upper values
			// for the entries.
			register(EntityTypes.ENTITY, "entity","Motion", parser -> StringReaderHelper.readSpecifiedTypeLimitedNumberAndLimitedList(parser, DoubleNBT.field_229683_b_, 3, new Double[] {-10.0D, -10.0D, -10.0D}, new Double[] {10.0D, 10.0D, 10.0D}));
			// Same helper as Pos, but with a float element type and a cap of two entries instead
			// of three.
			register(EntityTypes.ENTITY, "entity","Rotation", parser -> StringReaderHelper.readSpecifiedTypeAndLimitedList(parser, FloatNBT.field_229688_b_, 2));
			// Most keys below are plain scalar readers: the lambda delegates to the parser's typed
			// read and returns the resulting INBT as the key's value.
			register(EntityTypes.ENTITY, "entity","FallDistance", parser -> parser.readFloat());
			register(EntityTypes.ENTITY, "entity","Fire", parser -> parser.readShort());
			register(EntityTypes.ENTITY, "entity","Air", parser -> parser.readShort());
			register(EntityTypes.ENTITY, "entity","OnGround", parser -> parser.readBoolean());
			register(EntityTypes.ENTITY, "entity","Dimension", parser -> parser.readInt());
			register(EntityTypes.ENTITY, "entity","Invulnerable", parser -> parser.readBoolean());
			register(EntityTypes.ENTITY, "entity","PortalCooldown", parser -> parser.readInt());
			// The second lambda is the compound check. When the finished compound contains
			// UUIDMost, testCompoundNBT calls it. It throws ERROR_EXPECTED_KEY_ALSO, naming
			// UUIDMost and UUIDLeast, when tag.func_150297_b("UUIDLeast", 4) is false, so neither
			// half passes alone.
			register(EntityTypes.ENTITY, "entity","UUIDMost", parser -> parser.readLong(), (p, tag) -> {
				// The exception is built with p.reader, so the error message carries the reader's
				// context rather than a bare message.
				if (!tag.func_150297_b("UUIDLeast", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "UUIDMost", "UUIDLeast");
				}
			});
			// Mirror of UUIDMost: the partner checked is UUIDMost, and the error names the keys in
			// the opposite order.
			register(EntityTypes.ENTITY, "entity","UUIDLeast", parser -> parser.readLong(), (p, tag) -> {
				if (!tag.func_150297_b("UUIDMost", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "UUIDLeast", "UUIDMost");
				}
			});
			// The base group reads CustomName with readString. The command block minecart group
			// registers the same key again with a quoted read, so which reader get returns for a
			// type in both lists follows registration order, and this one comes first.
			register(EntityTypes.ENTITY, "entity","CustomName", parser -> parser.readString());
			register(EntityTypes.ENTITY, "entity","CustomNameVisible", parser -> parser.readBoolean());
			register(EntityTypes.ENTITY, "entity","Silent", parser -> parser.readBoolean());
			register(EntityTypes.ENTITY, "entity","NoGravity", parser -> parser.readBoolean());
			register(EntityTypes.ENTITY, "entity","Glowing", parser -> parser.readBoolean());
			// A list of string elements capped at 1024 entries.
			register(EntityTypes.ENTITY, "entity","Tags", parser -> StringReaderHelper.readSpecifiedTypeAndLimitedList(parser, StringNBT.field_229703_a_, 1024));

			//AgeableEntity
			register(EntityTypes.AGEABLE_ENTITY, "ageableentity", "Age", parser -> parser.readInt());
			register(EntityTypes.AGEABLE_ENTITY, "ageableentity", "ForcedAge", parser -> parser.readInt());

			//AreaEffectCloud
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Age", parser -> parser.readInt());
			// Age is registered again here under a different entity list. Each group therefore has
			// its own handler and tooltip key, e.g. argument.summon.areaeffectcloud.age versus
			// argument.summon.ageableentity.age.
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Duration", parser -> parser.readInt());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "WaitTime", parser -> parser.readInt());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "ReapplicationDelay", parser -> parser.readInt());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "DurationOnUse", parser -> parser.readInt());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "RadiusOnUse", parser -> parser.readFloat());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "RadiusPerTick", parser -> parser.readFloat());
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Radius", parser -> {
				return parser.readFloat();
			});
			// The value reader first calls the player and targeted-entity suggestion helper with
			// the parser, and only then consumes the long. Suggestions are therefore registered
			// before the reader moves past the value.
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "OwnerUUIDMost", parser -> {
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDMost(parser);
				return parser.readLong();
			}, (p, tag) -> {
				// Same pairing rule as UUIDMost, applied to the Owner-prefixed halves:
				// OwnerUUIDMost without an OwnerUUIDLeast for which func_150297_b with 4 holds
				// fails with ERROR_EXPECTED_KEY_ALSO.
				if (!tag.func_150297_b("OwnerUUIDLeast", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDMost", "OwnerUUIDLeast");
				}
			});
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "OwnerUUIDLeast", parser -> {
				// Same suggestion-then-read order as OwnerUUIDMost, using the Least variant of the
				// suggestion helper.
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDLeast(parser);
				return parser.readLong();
			}, (p, tag) -> {
				if (!tag.func_150297_b("OwnerUUIDMost", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDLeast", "OwnerUUIDMost");
				}
			});
			// The value is read as a quoted string through a helper that receives a callback
			// offering particle suggestions. The callback only runs if the helper invokes it.
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Particle", parser -> {
				return StringReaderHelper.readQuotedStringWithSuggest(parser, () -> {
					SuggestionUtil.suggestParticles(parser);
				});
			});
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Color", parser -> parser.readInt());
			// Read with readString. The ArrowEntity group's Potion key goes through
			// StringReaderHelper.readQuotedString instead, so the same key text is parsed
			// differently depending on parser.entityType.
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Potion", parser -> parser.readString());
			// List values are handed to the parser's generic list reader, with no element type or
			// count limit here, unlike Pos or Tags.
			register(EntityTypes.AREA_EFFECT_CLOUD, "areaeffectcloud", "Effects", parser -> parser.readList());

			//LivingEntity
			register(EntityTypes.LIVING_ENTITY, "livingentity", "AbsorptionAmount", parser -> parser.readFloat());
			// Attributes and ActiveEffects are read as unconstrained lists. This table registers
			// no handlers for the keys inside their elements.
			register(EntityTypes.LIVING_ENTITY, "livingentity", "Attributes", parser -> parser.readList());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "ActiveEffects", parser -> parser.readList());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "Health", parser -> parser.readFloat());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "HurtTime", parser -> parser.readShort());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "DeathTime", parser -> parser.readShort());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "HurtByTimestamp", parser -> parser.readInt());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "Team", parser -> parser.readString());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "FallFlying", parser -> parser.readBoolean());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "SleepingX", parser -> parser.readInt());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "SleepingY", parser -> parser.readInt());
			register(EntityTypes.LIVING_ENTITY, "livingentity", "SleepingZ", parser -> parser.readInt());
			// Compound values such as Brain are delegated to readStruct. This table registers
			// nothing for their inner keys.
			register(EntityTypes.LIVING_ENTITY, "livingentity", "Brain", parser -> {
				return parser.readStruct();
			});

			//MobEntity
			register(EntityTypes.MOB_ENTITY, "mobentity", "CanPickUpLoot", parser -> parser.readBoolean());
			register(EntityTypes.MOB_ENTITY, "mobentity", "PersistenceRequired", parser -> parser.readBoolean());
			register(EntityTypes.MOB_ENTITY, "mobentity", "ArmorItems", parser -> parser.readList());
			register(EntityTypes.MOB_ENTITY, "mobentity", "HandItems", parser -> parser.readList());
			register(EntityTypes.MOB_ENTITY, "mobentity", "ArmorDropChances", parser -> parser.readList());
			register(EntityTypes.MOB_ENTITY, "mobentity", "HandDropChances", parser -> parser.readList());
			register(EntityTypes.MOB_ENTITY, "mobentity", "Leash", parser -> {
				return parser.readStruct();
			});
			register(EntityTypes.MOB_ENTITY, "mobentity", "LeftHanded", parser -> parser.readBoolean());
			register(EntityTypes.MOB_ENTITY, "mobentity", "DeathLootTable", parser -> parser.readString());
			register(EntityTypes.MOB_ENTITY, "mobentity", "DeathLootTableSeed", parser -> parser.readLong());
			register(EntityTypes.MOB_ENTITY, "mobentity", "NoAI", parser -> parser.readBoolean());

			//AbstractArrowEntity
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "life", parser -> parser.readShort());
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "inBlockState", parser -> {
				return parser.readStruct();
			});
			// shake is a byte here and also in the ThrowableEntity group. Values outside the byte
			// range are left to readByte to reject.
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "shake", parser -> parser.readByte());
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "inGround", parser -> parser.readBoolean());
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "damage", parser -> parser.readDouble());
			// pickup and player exclude each other. Each handler's canSuggest turns false once the
			// compound being parsed passes func_150297_b for the other key with 1. getHandler also
			// tests canSuggest, so once player is present, get for pickup returns null as well as
			// no longer being suggested.
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "pickup", parser -> parser.readByte(), p -> !p.getParsingCNBT().func_150297_b("player", 1));
			// Counterpart of pickup: hidden, and not returned by get, once the compound passes
			// func_150297_b("pickup", 1).
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "player", parser -> parser.readBoolean(), p -> !p.getParsingCNBT().func_150297_b("pickup", 1));
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "crit", parser -> parser.readBoolean());
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "PierceLevel", parser -> parser.readByte());
			// Owner UUID halves for arrows reuse the Area Effect Cloud pattern exactly: suggest,
			// read a long, then require the partner half in the compound check.
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "OwnerUUIDMost", parser -> {
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDMost(parser);
				return parser.readLong();
			}, (p, tag) -> {
				if (!tag.func_150297_b("OwnerUUIDLeast", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDMost", "OwnerUUIDLeast");
				}
			});
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "OwnerUUIDLeast", parser -> {
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDLeast(parser);
				return parser.readLong();
			}, (p, tag) -> {
				if (!tag.func_150297_b("OwnerUUIDMost", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDLeast", "OwnerUUIDMost");
				}
			});
			// Same quoted-string-with-callback pattern as Particle, with the callback offering
			// sound events.
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "SoundEvent", parser -> {
				return StringReaderHelper.readQuotedStringWithSuggest(parser, () -> {
					SuggestionUtil.suggestSoundEvents(parser);
				});
			});
			register(EntityTypes.ABSTRACT_ARROW_ENTITY, "abstractarrowentity", "ShotFromCrossbow", parser -> parser.readBoolean());

			//AbstractFireballEntity
			register(EntityTypes.ABSTRACT_FIREBALL_ENTITY, "abstractfireballentity", "Item", parser -> {
				return parser.readStruct();
			});

			//ArrowEntity
			register(EntityTypes.ARROW_ENTITY, "arrowentity", "Potion", parser -> {
				// Uses the helper's quoted-string read rather than parser.readString, unlike the
				// Area Effect Cloud Potion key.
				return StringReaderHelper.readQuotedString(parser);
			});
			register(EntityTypes.ARROW_ENTITY, "arrowentity", "CustomPotionEffects", parser -> parser.readList());
			register(EntityTypes.ARROW_ENTITY, "arrowentity", "Color", parser -> parser.readInt());

			//DamagingProjectileEntity
			register(EntityTypes.DAMAGING_PROJECTILE_ENTITY, "damagingprojectileentity", "power", parser -> parser.readList());
			// life is an int in this group but a short in the AbstractArrowEntity group. The
			// numeric type accepted follows whichever handler matches parser.entityType.
			register(EntityTypes.DAMAGING_PROJECTILE_ENTITY, "damagingprojectileentity", "life", parser -> parser.readInt());
			register(EntityTypes.DAMAGING_PROJECTILE_ENTITY, "damagingprojectileentity", "direction", parser -> parser.readList());

			//EvokerFangsEntity
			register(EntityTypes.EVOKER_FANGS_ENTITY, "evokerfangsentity", "Warmup", parser -> parser.readInt());
			// Evoker fangs carry the same Owner UUID pair handling as arrows and area effect
			// clouds.
			register(EntityTypes.EVOKER_FANGS_ENTITY, "evokerfangsentity", "OwnerUUIDMost", parser -> {
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDMost(parser);
				return parser.readLong();
			}, (p, tag) -> {
				if (!tag.func_150297_b("OwnerUUIDLeast", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDMost", "OwnerUUIDLeast");
				}
			});
			register(EntityTypes.EVOKER_FANGS_ENTITY, "evokerfangsentity", "OwnerUUIDLeast", parser -> {
				SuggestionUtil.suggestPlayersAndTargetedEntityUUIDLeast(parser);
				return parser.readLong();
			}, (p, tag) -> {
				if (!tag.func_150297_b("OwnerUUIDMost", 4)) {
					throw SummonNBTTagParser.ERROR_EXPECTED_KEY_ALSO.createWithContext(p.reader, "OwnerUUIDLeast", "OwnerUUIDMost");
				}
			});

			//FireballEntity
			register(EntityTypes.FIREBALL_ENTITY, "fireballentity", "ExplosionPower", parser -> parser.readInt());

			//LlamaSpitEntity
			register(EntityTypes.LLAMA_SPIT_ENTITY, "llamaspitentity", "Owner", parser -> parser.readStruct());

			//PotionEntity
			register(EntityTypes.POTION_ENTITY, "potionentity", "Potion", parser -> parser.readStruct());

			//ProjectileItemEntity
			register(EntityTypes.PROJECTILE_ITEM_ENTITY, "projectileitementity", "Item", parser -> parser.readStruct());

			//ShulkerBulletEntity
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "Steps", parser -> parser.readInt());
			// TXD, TYD and TZD are read as doubles with no bounds applied here, unlike Motion.
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "TXD", parser -> parser.readDouble());
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "TYD", parser -> parser.readDouble());
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "TZD", parser -> parser.readDouble());
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "Dir", parser -> parser.readInt());
			// Owner and Target are compounds here, not long pairs as in the groups with
			// OwnerUUIDMost.
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "Owner", parser -> parser.readStruct());
			register(EntityTypes.SHULKER_BULLET_ENTITY, "shulkerbulletentity", "Target", parser -> parser.readStruct());

			//SpectralArrowEntity
			register(EntityTypes.SPECTRAL_ARROW_ENTITY, "spectralarrowentity", "Duration", parser -> parser.readInt());

			//ThrowableEntity
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "xTile", parser -> parser.readInt());
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "yTile", parser -> parser.readInt());
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "zTile", parser -> parser.readInt());
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "shake", parser -> parser.readByte());
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "inGround", parser -> parser.readBoolean());
			// owner, lower-case, is a separate key from Owner: key matching in getHandler and
			// suggestNBTTags uses equals and startsWith, both case-sensitive.
			register(EntityTypes.THROWABLE_ENTITY, "throwableentity", "owner", parser -> parser.readStruct());

			//TridentEntity
			register(EntityTypes.TRIDENT_ENTITY, "tridententity", "Trident", parser -> parser.readStruct());
			register(EntityTypes.TRIDENT_ENTITY, "tridententity", "DealtDamage", parser -> parser.readBoolean());

			//AbstractFishEntity
			register(EntityTypes.ABSTRACT_FISH_ENTITY, "abstractfishentity", "FromBucket", parser -> parser.readBoolean());

			//PufferfishEntity
			register(EntityTypes.PUFFERFISH_ENTITY, "pufferfishentity", "PuffState", parser -> parser.readInt());

			//TropicalFishEntity
			register(EntityTypes.TROPICAL_FISH_ENTITY, "tropicalfishentity", "Variant", parser -> parser.readInt());

			//EnderDragonEntity
			register(EntityTypes.ENDER_DRAGON_ENTITY, "enderdragonentity", "DragonPhase", parser -> parser.readInt());

			//WitherEntity
			register(EntityTypes.WITHER_ENTITY, "witherentity", "Invul", parser -> parser.readInt());

			//AbstractMinecartEntity
			register(EntityTypes.ABSTRACT_MINECART_ENTITY, "abstractminecartentity", "CustomDisplayTile", parser -> parser.readBoolean());
			// Block-state-like values are read as generic compounds, with no block-specific
			// suggestion.
			register(EntityTypes.ABSTRACT_MINECART_ENTITY, "abstractminecartentity", "DisplayState", parser -> {
				return parser.readStruct();
			});
			register(EntityTypes.ABSTRACT_MINECART_ENTITY, "abstractminecartentity", "DisplayOffset", parser -> parser.readInt());

			//ContainerMinecartEntity
			register(EntityTypes.CONTAINER_MINECART_ENTITY, "containerminecartentity", "LootTable", parser -> StringNBT.func_229705_a_(parser.reader.readQuotedString()));
			// The LootTable reader above takes its string straight from
			// parser.reader.readQuotedString, the Brigadier reader, so the value must start with a
			// quote. The result is wrapped with StringNBT.func_229705_a_.
			register(EntityTypes.CONTAINER_MINECART_ENTITY, "containerminecartentity", "LootTableSeed", parser -> parser.readLong());
			register(EntityTypes.CONTAINER_MINECART_ENTITY, "containerminecartentity", "Items", parser -> parser.readList());

			//FurnaceMinecartEntity
			register(EntityTypes.FURNACE_MINECART_ENTITY, "furnaceminecartentity", "PushX", parser -> parser.readDouble());
			register(EntityTypes.FURNACE_MINECART_ENTITY, "furnaceminecartentity", "PushZ", parser -> parser.readDouble());
			register(EntityTypes.FURNACE_MINECART_ENTITY, "furnaceminecartentity", "Fuel", parser -> parser.readShort());

			//HoppingMinecartEntity
			register(EntityTypes.HOPPER_MINECART_ENTITY, "hopperminecartentity", "TransferCooldown", parser -> parser.readInt());
			register(EntityTypes.HOPPER_MINECART_ENTITY, "hopperminecartentity", "Enabled", parser -> parser.readBoolean());

			//MinecartCommandBlockEntity
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "Command", parser -> StringNBT.func_229705_a_(parser.reader.readQuotedString()));
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "SuccessCount", parser -> parser.readInt());
			// Like Command and LastOutput, this bypasses parser.readString and reads a quoted
			// string from the raw reader. For a type string that is also in the base ENTITY list,
			// get returns the ENTITY CustomName handler, because it was registered first.
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "CustomName", parser -> StringNBT.func_229705_a_(parser.reader.readQuotedString()));
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "TrackOutput", parser -> parser.readBoolean());
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "LastOutput", parser -> StringNBT.func_229705_a_(parser.reader.readQuotedString()));
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "UpdateLastExecution", parser -> parser.readBoolean());
			register(EntityTypes.MINECART_COMMAND_BLOCK_ENTITY, "minecartcommandblockentity", "LastExecution", parser -> parser.readLong());

			//SpawnerMinecartEntity
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "Delay", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "SpawnPotentials", parser -> parser.readList());
			// SpawnData is a nested compound and SpawnPotentials a list. Neither has inner keys
			// checked by this table.
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "SpawnData", parser -> parser.readStruct());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "MinSpawnDelay", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "MaxSpawnDelay", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "SpawnCount", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "MaxNearbyEntities", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "RequiredPlayerRange", parser -> parser.readShort());
			register(EntityTypes.SPAWNER_MINECART_ENTITY, "spawnerminecartentity", "SpawnRange", parser -> parser.readShort());

			//TntMinecartEntity
			register(EntityTypes.TNT_MINECART_ENTITY, "tntminecartentity", "TNTFuse", parser -> parser.readInt());

			//ArmorStandEntity
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "ArmorItems", parser -> parser.readList());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "HandItems", parser -> parser.readList());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "Invisible", parser -> parser.readBoolean());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "Small", parser -> parser.readBoolean());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "ShowArms", parser -> parser.readBoolean());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "DisabledSlots", parser -> parser.readInt());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "NoBasePlate", parser -> parser.readBoolean());
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "Marker", parser -> parser.readBoolean());
			// Pose is read as a plain compound. The part-rotation entries inside it are not
			// described here.
			register(EntityTypes.ARMOR_STAND_ENTITY, "armorstandentity", "Pose", p -> {
				return p.readStruct();
			});

			//BoatEntity
			register(EntityTypes.BOAT_ENTITY, "boatentity", "Type", p -> {
				// Type is read with readString, with no list of allowed values in this table.
				return p.readString();
			});

			//EnderCrystalEntity
			register(EntityTypes.ENDER_CRYSTAL_ENTITY, "endercrystalentity", "BeamTarget", p -> {
				return p.readStruct();
			});
			register(EntityTypes.ENDER_CRYSTAL_ENTITY, "endercrystalentity", "ShowBottom", p -> p.readBoolean());

			//ExperienceOrbEntity
			register(EntityTypes.EXPERIENCE_ORB_ENTITY, "experienceorbentity", "Health", p -> {
				return p.readShort();
			});
			register(EntityTypes.EXPERIENCE_ORB_ENTITY, "experienceorbentity", "Age", p -> {
				return p.readShort();
			});
			register(EntityTypes.EXPERIENCE_ORB_ENTITY, "experienceorbentity", "Value", p -> {
				return p.readShort();
			});

			//EyeOfEnderEntity
			register(EntityTypes.EYE_OF_ENDER_ENTITY, "eyeofenderentity", "Item", p -> {
				return p.readStruct();
			});

			//FallingBlockEntity
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "BlockState", parser -> {
				return parser.readStruct();
			});
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "Time", parser -> parser.readInt());
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "HurtEntities", parser -> parser.readBoolean());
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "FallHurtAmount", parser -> parser.readFloat());
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "FallHurtMax", parser -> parser.readInt());
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "DropItem", parser -> parser.readBoolean());
			register(EntityTypes.FALLING_BLOCK_ENTITY, "fallingblockentity", "TileEntityData", parser -> {
				return parser.readStruct();
			});

			//FireworkRocketEntity
			register(EntityTypes.FIREWORK_ROCKET_ENTITY, "fireworkrocketentity", "Life", parse -> parse.readInt());
			register(EntityTypes.FIREWORK_ROCKET_ENTITY, "fireworkrocketentity", "LifeTime", parse -> parse.readInt());
			// FireworksItem is read as a compound, like the other item-holding keys such as Item
			// and ArmorItem.
			register(EntityTypes.FIREWORK_ROCKET_ENTITY, "fireworkrocketentity", "FireworksItem", parse -> parse.readStruct());
			register(EntityTypes.FIREWORK_ROCKET_ENTITY, "fireworkrocketentity", "ShotAtAngle", parse -> parse.readBoolean());

			//HangingEntity
			register(EntityTypes.HANGING_ENTITY, "hangingentity", "TileX", parse -> parse.readInt());
			register(EntityTypes.HANGING_ENTITY, "hangingentity", "TileY", parse -> parse.readInt());
			register(EntityTypes.HANGING_ENTITY, "hangingentity", "TileZ", parse -> parse.readInt());
			register(EntityTypes.HANGING_ENTITY, "hangingentity", "Facing", parse -> parse.readByte());

			//ItemEntity
			register(EntityTypes.ITEM_ENTITY, "itementity", "Health", parse -> parse.readShort());
			register(EntityTypes.ITEM_ENTITY, "itementity", "Age", parse -> parse.readShort());
			register(EntityTypes.ITEM_ENTITY, "itementity", "PickupDelay", parse -> parse.readShort());
			// Owner and Thrower are compounds for item entities, unlike the UUID-returning readers
			// used by horse and tameable owners.
			register(EntityTypes.ITEM_ENTITY, "itementity", "Owner", parse -> parse.readStruct());
			register(EntityTypes.ITEM_ENTITY, "itementity", "Thrower", parse -> parse.readStruct());
			register(EntityTypes.ITEM_ENTITY, "itementity", "Item", parse -> {
				return parse.readStruct();
			});

			//ItemFrameEntity
			register(EntityTypes.ITEM_FRAME_ENTITY, "itemframeentity", "Item", parse -> parse.readStruct());
			register(EntityTypes.ITEM_FRAME_ENTITY, "itemframeentity", "ItemRotation", parse -> parse.readByte());
			register(EntityTypes.ITEM_FRAME_ENTITY, "itemframeentity", "ItemDropChance", parse -> parse.readFloat());
			register(EntityTypes.ITEM_FRAME_ENTITY, "itemframeentity", "Facing", parse -> parse.readByte());

			//PaintingEntity
			register(EntityTypes.PAINTING_ENTITY, "paintingentity", "Motive", parse -> StringNBT.func_229705_a_(parse.reader.readQuotedString()));

			//TNTEntity
			register(EntityTypes.TNT_ENTITY, "tntentity", "Fuse", parse -> parse.readShort());

			//AbstractVillagerEntity
			register(EntityTypes.ABSTRACT_VILLAGER_ENTITY, "abstractvillagerentity", "Offers", parse -> parse.readStruct());
			register(EntityTypes.ABSTRACT_VILLAGER_ENTITY, "abstractvillagerentity", "Inventory", parse -> parse.readList());

			//VillagerEntity
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "VillagerData", parse -> parse.readStruct());
			// Offers is also registered under ABSTRACT_VILLAGER_ENTITY. If a type string is in
			// both lists, suggestNBTTags calls builder.suggest once per matching handler, and get
			// returns the earlier AbstractVillager handler.
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "Offers", parse -> parse.readStruct());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "FoodLevel", parse -> parse.readByte());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "Gossips", parse -> parse.readList());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "Xp", parse -> parse.readInt());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "LastRestock", parse -> parse.readLong());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "LastGossipDecay", parse -> parse.readLong());
			register(EntityTypes.VILLAGER_ENTITY, "villagerentity", "RestocksToday", parse -> parse.readInt());

			//WanderingTraderEntity
			register(EntityTypes.WANDERING_TRADER_ENTITY, "wanderingtraderentity", "DespawnDelay", parse -> parse.readInt());
			register(EntityTypes.WANDERING_TRADER_ENTITY, "wanderingtraderentity", "WanderTarget", parse -> parse.readStruct());

			//AbstractRaiderEntity
			register(EntityTypes.ABSTRACT_RAIDER_ENTITY, "abstractraiderentity", "Wave", parse -> parse.readInt());
			register(EntityTypes.ABSTRACT_RAIDER_ENTITY, "abstractraiderentity", "CanJoinRaid", parse -> parse.readBoolean());
			register(EntityTypes.ABSTRACT_RAIDER_ENTITY, "abstractraiderentity", "RaidId", parse -> parse.readInt());

			//CreeperEntity
			register(EntityTypes.CREEPER_ENTITY, "creeperentity", "powered", parse -> parse.readBoolean());
			register(EntityTypes.CREEPER_ENTITY, "creeperentity", "Fuse", parse -> parse.readShort());
			register(EntityTypes.CREEPER_ENTITY, "creeperentity", "ExplosionRadius", parse -> parse.readByte());
			register(EntityTypes.CREEPER_ENTITY, "creeperentity", "ignited", parse -> parse.readBoolean());

			//EndermanEntity
			register(EntityTypes.ENDERMAN_ENTITY, "endermanentity", "carriedBlockState", parse -> {
				return parse.readStruct();
			});

			//EndermiteEntity
			register(EntityTypes.ENDERMITE_ENTITY, "endermiteentity", "Lifetime", parse -> parse.readInt());
			register(EntityTypes.ENDERMITE_ENTITY, "endermiteentity", "PlayerSpawned", parse -> parse.readBoolean());

			//GhastEntity
			register(EntityTypes.GHAST_ENTITY, "ghastentity", "ExplosionPower", parse -> parse.readInt());

			//PatrollerEntity
			register(EntityTypes.PATROLLER_ENTITY, "patrollerentity", "PatrolTarget", parse -> parse.readStruct());
			register(EntityTypes.PATROLLER_ENTITY, "patrollerentity", "PatrolLeader", parse -> parse.readBoolean());
			register(EntityTypes.PATROLLER_ENTITY, "patrollerentity", "Patrolling", parse -> parse.readBoolean());

			//PhantomEntity
			register(EntityTypes.PHANTOM_ENTITY, "phantomentity", "AX", parse -> parse.readInt());
			register(EntityTypes.PHANTOM_ENTITY, "phantomentity", "AY", parse -> parse.readInt());
			register(EntityTypes.PHANTOM_ENTITY, "phantomentity", "AZ", parse -> parse.readInt());
			register(EntityTypes.PHANTOM_ENTITY, "phantomentity", "Size", parse -> parse.readInt());

			//PillagerEntity
			register(EntityTypes.PILLAGER_ENTITY, "pillagerentity", "Inventory", parse -> parse.readList());

			//RavagerEntity
			register(EntityTypes.RAVAGER_ENTITY, "ravagerentity", "AttackTick", parse -> parse.readInt());
			register(EntityTypes.RAVAGER_ENTITY, "ravagerentity", "StunTick", parse -> parse.readInt());
			register(EntityTypes.RAVAGER_ENTITY, "ravagerentity", "RoarTick", parse -> parse.readInt());

			//ShulkerEntity
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "AttachFace", parse -> parse.readByte());
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "Peek", parse -> parse.readByte());
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "Color", parse -> parse.readByte());
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "APX", parse -> parse.readInt());
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "APY", parse -> parse.readInt());
			register(EntityTypes.SHULKER_ENTITY, "shulkerentity", "APZ", parse -> parse.readInt());

			//SlimeEntity
			register(EntityTypes.SLIME_ENTITY, "slimeentity", "Size", parse -> parse.readInt());
			register(EntityTypes.SLIME_ENTITY, "slimeentity", "wasOnGround", parse -> parse.readBoolean());

			//SpellcastingIllagerEntity
			register(EntityTypes.SPELLCASTING_ILLAGER_ENTITY, "spellcastingillagerentity", "SpellTicks", parse -> parse.readInt());

			//VexEntity
			register(EntityTypes.VEX_ENTITY, "vexentity", "BoundX", parse -> parse.readInt());
			register(EntityTypes.VEX_ENTITY, "vexentity", "BoundY", parse -> parse.readInt());
			register(EntityTypes.VEX_ENTITY, "vexentity", "BoundZ", parse -> parse.readInt());
			register(EntityTypes.VEX_ENTITY, "vexentity", "LifeTicks", parse -> parse.readInt());

			//VindicatorEntity
			register(EntityTypes.VINDICATOR_ENTITY, "vindicatorentity", "Johnny", parse -> parse.readBoolean());

			//ZombieEntity
			register(EntityTypes.ZOMBIE_ENTITY, "zombieentity", "IsBaby", parse -> parse.readBoolean());
			register(EntityTypes.ZOMBIE_ENTITY, "zombieentity", "CanBreakDoors", parse -> parse.readBoolean());
			register(EntityTypes.ZOMBIE_ENTITY, "zombieentity", "InWaterTime", parse -> parse.readInt());
			register(EntityTypes.ZOMBIE_ENTITY, "zombieentity", "DrownedConversionTime", parse -> parse.readInt());

			//ZombiePigmanEntity
			register(EntityTypes.ZOMBIE_PIGMAN_ENTITY, "zombiepigmanentity", "Anger", parse -> parse.readShort());
			// HurtBy is read with readString here. The bee group reads its HurtBy through
			// readUUID.
			register(EntityTypes.ZOMBIE_PIGMAN_ENTITY, "zombiepigmanentity", "HurtBy", parse -> parse.readString());

			//ZombieVillagerEntity
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "VillagerData", parse -> parse.readStruct());
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "Offers", parse -> parse.readStruct());
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "Gossips", parse -> parse.readList());
			// ConversionPlayerMost and ConversionPlayerLeast are plain longs with no compound
			// check, so either may appear without the other, unlike the UUIDMost pair.
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "ConversionPlayerMost", parse -> parse.readLong());
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "ConversionPlayerLeast", parse -> parse.readLong());
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "ConversionTime", parse -> parse.readInt());
			register(EntityTypes.ZOMBIE_VILLAGER_ENTITY, "zombievillagerentity", "Xp", parse -> parse.readInt());

			//AbstractChestedHorseEntity
			register(EntityTypes.ABSTRACT_CHESTED_HORSE_ENTITY, "abstractchestedhorseentity","ChestedHorse", parse -> parse.readBoolean());
			register(EntityTypes.ABSTRACT_CHESTED_HORSE_ENTITY, "abstractchestedhorseentity","Items", parse -> parse.readList());

			//AbstractHorseEntity
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "EatingHaystack", parse -> parse.readBoolean());
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "Bred", parse -> parse.readBoolean());
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "Temper", parse -> parse.readInt());
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "Tame", parse -> parse.readBoolean());
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "OwnerUUID", parse -> {
				// The horse owner is read through the readUUID helper as one value, not as two
				// long halves.
				return StringReaderHelper.readUUID(parse);
			});
			// SaddleItem is read as a compound, with no item-specific checks in this table.
			register(EntityTypes.ABSTRACT_HORSE_ENTITY, "abstracthorseentity", "SaddleItem", parse -> parse.readStruct());

			//HorseEntity
			register(EntityTypes.HORSE_ENTITY, "horseentity", "Variant", parse -> parse.readInt());
			register(EntityTypes.HORSE_ENTITY, "horseentity", "ArmorItem", parse -> parse.readStruct());

			//LlamaEntity
			register(EntityTypes.LLAMA_ENTITY, "llamaentity", "Strength", parse -> parse.readInt());
			register(EntityTypes.LLAMA_ENTITY, "llamaentity", "Variant", parse -> parse.readInt());
			register(EntityTypes.LLAMA_ENTITY, "llamaentity", "DecorItem", parse -> parse.readStruct());

			//SkeletonHorseEntity
			register(EntityTypes.SKELETON_HORSE_ENTITY, "skeletonhorseentity", "SkeletonTrap", parse -> parse.readBoolean());
			register(EntityTypes.SKELETON_HORSE_ENTITY, "skeletonhorseentity", "SkeletonTrapTime", parse -> parse.readInt());

			//TraderLlamaEntity
			register(EntityTypes.TRADER_LLAMA_ENTITY, "traderllamaentity", "DespawnDelay", parse -> parse.readInt());

			//AnimalEntity
			register(EntityTypes.ANIMAL_ENTITY, "animalentity", "InLove", parse -> parse.readInt());
			// LoveCauseMost and LoveCauseLeast are read as plain longs and carry no pairing check.
			register(EntityTypes.ANIMAL_ENTITY, "animalentity", "LoveCauseMost", parse -> parse.readLong());
			register(EntityTypes.ANIMAL_ENTITY, "animalentity", "LoveCauseLeast", parse -> parse.readLong());

			//BatEntity
			register(EntityTypes.BAT_ENTITY, "batentity", "BatFlags", parse -> parse.readByte());

			//BeeEntity
			register(EntityTypes.BEE_ENTITY, "beeentity", "HivePos", parse -> parse.readStruct());
			register(EntityTypes.BEE_ENTITY, "beeentity", "FlowerPos", parse -> parse.readStruct());
			register(EntityTypes.BEE_ENTITY, "beeentity", "HasNectar", parse -> parse.readBoolean());
			register(EntityTypes.BEE_ENTITY, "beeentity", "HasStung", parse -> parse.readBoolean());
			register(EntityTypes.BEE_ENTITY, "beeentity", "Anger", parse -> parse.readInt());
			register(EntityTypes.BEE_ENTITY, "beeentity", "TicksSincePollination", parse -> parse.readInt());
			register(EntityTypes.BEE_ENTITY, "beeentity", "CannotEnterHiveTicks", parse -> parse.readInt());
			register(EntityTypes.BEE_ENTITY, "beeentity", "CropsGrownSincePollination", parse -> parse.readInt());
			// Read through readUUID, while the ZombiePigman HurtBy key with the same text uses
			// readString.
			register(EntityTypes.BEE_ENTITY, "beeentity", "HurtBy", parse -> StringReaderHelper.readUUID(parse));

			//CatEntity
			register(EntityTypes.CAT_ENTITY, "catentity", "CatType", parse -> StringReaderHelper.readLimitedInt(parse, 0, 10));
			// The upper bound is DyeColor.values().length - 1, evaluated each time the lambda
			// runs, so with sixteen dye colors the accepted range is 0 to 15. CatType above uses
			// the fixed range 0 to 10.
			register(EntityTypes.CAT_ENTITY, "catentity", "CollarColor", parse -> StringReaderHelper.readLimitedInt(parse, 0, DyeColor.values().length - 1));

			//ChickenEntity
			register(EntityTypes.CHICKEN_ENTITY, "chickenentity", "IsChickenJockey", parse -> parse.readBoolean());
			register(EntityTypes.CHICKEN_ENTITY, "chickenentity", "EggLayTime", parse -> parse.readInt());

			//DolphinEntity
			register(EntityTypes.DOLPHIN_ENTITY, "dolphinentity", "TreasurePosX", parse -> parse.readInt());
			register(EntityTypes.DOLPHIN_ENTITY, "dolphinentity", "TreasurePosY", parse -> parse.readInt());
			register(EntityTypes.DOLPHIN_ENTITY, "dolphinentity", "TreasurePosZ", parse -> parse.readInt());
			register(EntityTypes.DOLPHIN_ENTITY, "dolphinentity", "GotFish", parse -> parse.readBoolean());
			register(EntityTypes.DOLPHIN_ENTITY, "dolphinentity", "Moistness", parse -> parse.readInt());

			//FoxEntity
			register(EntityTypes.FOX_ENTITY, "foxentity", "TrustedUUIDs", parse -> parse.readList());
			register(EntityTypes.FOX_ENTITY, "foxentity", "Sleeping", parse -> parse.readBoolean());
			register(EntityTypes.FOX_ENTITY, "foxentity", "Type", parse -> parse.readString());
			register(EntityTypes.FOX_ENTITY, "foxentity", "Sitting", parse -> parse.readBoolean());
			register(EntityTypes.FOX_ENTITY, "foxentity", "Crouching", parse -> parse.readBoolean());

			//IronGolemEntity
			register(EntityTypes.IRON_GOLEM_ENTITY, "irongolementity", "PlayerCreated", parse -> parse.readBoolean());

			//MooshroomEntity
			register(EntityTypes.MOOSHROOM_ENTITY, "mooshroomentity", "Type", parse -> parse.readString());
			// EffectId is a byte and EffectDuration an int. Neither is range-limited here.
			register(EntityTypes.MOOSHROOM_ENTITY, "mooshroomentity", "EffectId", parse -> parse.readByte());
			register(EntityTypes.MOOSHROOM_ENTITY, "mooshroomentity", "EffectDuration", parse -> parse.readInt());

			//OcelotEntity
			register(EntityTypes.OCELOT_ENTITY, "ocelotentity", "Trusting", parse -> parse.readBoolean());

			//PandaEntity
			register(EntityTypes.PANDA_ENTITY, "pandaentity", "MainGene", parse -> parse.readString());
			register(EntityTypes.PANDA_ENTITY, "pandaentity", "HiddenGene", parse -> parse.readString());

			//ParrotEntity
			register(EntityTypes.PARROT_ENTITY, "parrotentity", "Variant", parse -> parse.readInt());

			//PigEntity
			register(EntityTypes.PIG_ENTITY, "pigentity", "Saddle", parse -> parse.readBoolean());

			//RabbitEntity
			register(EntityTypes.RABBIT_ENTITY, "rabbitentity", "RabbitType", parse -> parse.readInt());
			register(EntityTypes.RABBIT_ENTITY, "rabbitentity", "MoreCarrotTicks", parse -> parse.readInt());

			//SheepEntity
			register(EntityTypes.SHEEP_ENTITY, "sheepentity", "Sheared", parse -> parse.readBoolean());
			// Same dye-count bound as the cat and wolf collars, but read as a byte. For sixteen
			// colors the cast gives (byte) 15, which fits the byte range unchanged.
			register(EntityTypes.SHEEP_ENTITY, "sheepentity", "Color", parse -> StringReaderHelper.readLimitedByte(parse, (byte) 0, (byte) (DyeColor.values().length - 1)));

			//SnowGolemEntity
			register(EntityTypes.SNOW_GOLEM_ENTITY, "snowgolementity", "Pumpkin", parse -> parse.readBoolean());

			//TameableEntity
			register(EntityTypes.TAMEABLE_ENTITY, "tameableentity", "OwnerUUID", parse -> StringReaderHelper.readUUID(parse), p -> !p.getParsingCNBT().func_150297_b("Owner", 8));
			// OwnerUUID and Owner exclude each other through canSuggest: each is hidden, and
			// missing from get, once the compound passes func_150297_b for the other key with 8.
			// Owner's value goes through readPlayerName.
			register(EntityTypes.TAMEABLE_ENTITY, "tameableentity", "Owner", parse -> StringReaderHelper.readPlayerName(parse), p -> !p.getParsingCNBT().func_150297_b("OwnerUUID", 8));
			register(EntityTypes.TAMEABLE_ENTITY, "tameableentity", "Sitting", parse -> parse.readBoolean());

			//TurtleEntity
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "HomePosX", parse -> parse.readInt());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "HomePosY", parse -> parse.readInt());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "HomePosZ", parse -> parse.readInt());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "HasEgg", parse -> parse.readBoolean());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "TravelPosX", parse -> parse.readInt());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "TravelPosY", parse -> parse.readInt());
			register(EntityTypes.TURTLE_ENTITY, "turtleentity", "TravelPosZ", parse -> parse.readInt());

			//WolfEntity
			register(EntityTypes.WOLF_ENTITY, "wolfentity", "Angry", parse -> parse.readBoolean());
			// Same bound rule as the cat's CollarColor: 0 to DyeColor.values().length - 1, read as
			// an int.
			register(EntityTypes.WOLF_ENTITY, "wolfentity", "CollarColor", parse -> StringReaderHelper.readLimitedInt(parse, 0, DyeColor.values().length - 1));
		}
	}

	/**
	 * Every overload builds the tooltip key as "argument.summon." + entity + "." + the key
	 * lower-cased with Locale.ROOT. For example, "CustomNameVisible" under "entity" becomes
	 * argument.summon.entity.customnamevisible whatever the default locale is. This overload takes
	 * a compound check and an always-true canSuggest.
	 */
	private static void register(List<String> onlyEntity, String entity, String tagKey, INBTTagTester tester, ICompoundNBTTagTester cTester) {
		REGISTRY.add(new Handler(onlyEntity, tagKey, new TranslationTextComponent("argument.summon." + entity + "." + tagKey.toLowerCase(Locale.ROOT)), tester, cTester, p -> true));
	}

	/**
	 * Full form: both a compound check and a canSuggest predicate are supplied by the caller.
	 */
	private static void register(List<String> onlyEntity, String entity, String tagKey, INBTTagTester tester, ICompoundNBTTagTester cTester, Predicate<SummonNBTTagParser> canSuggest) {
		REGISTRY.add(new Handler(onlyEntity, tagKey, new TranslationTextComponent("argument.summon." + entity + "." + tagKey.toLowerCase(Locale.ROOT)), tester, cTester, canSuggest));
	}

	/**
	 * Shortest form: fills in a no-op compound check and an always-true canSuggest, so the key is
	 * always offered and never cross-checked.
	 */
	private static void register(List<String> onlyEntity, String entity, String tagKey, INBTTagTester tester) {
		REGISTRY.add(new Handler(onlyEntity, tagKey, new TranslationTextComponent("argument.summon." + entity + "." + tagKey.toLowerCase(Locale.ROOT)), tester, (p, tag) -> {}, p -> true));
	}

	/**
	 * No-op compound check with a caller-supplied canSuggest, as used by the mutually exclusive
	 * pickup/player and Owner/OwnerUUID pairs.
	 */
	private static void register(List<String> onlyEntity, String entity, String tagKey, INBTTagTester tester, Predicate<SummonNBTTagParser> canSuggest) {
		REGISTRY.add(new Handler(onlyEntity, tagKey, new TranslationTextComponent("argument.summon." + entity + "." + tagKey.toLowerCase(Locale.ROOT)), tester, (p, tag) -> {}, canSuggest));
	}

	/**
	 * Returns the value reader for a key the user typed, or null in three cases: no handler
	 * matches the parser's entity type and key, registerTags has not run, or the matching
	 * handler's canSuggest is false at this point of parsing.
	 */
	@Nullable
	public static INBTTagTester get(SummonNBTTagParser parser, String name) {
		Handler handler = getHandler(parser, name);
		return handler == null ? null : handler.tester;
	}

	@Nullable
	private static Handler getHandler(SummonNBTTagParser parser, String name) {
		// Handlers are scanned in registration order, so when a type string appears in several
		// lists that register the same key, the earliest registration wins.
		for (Handler handler : REGISTRY) {
			for (String type : handler.okEntityTypes) {
				// All three conditions must hold. The key comparison is exact and case-sensitive,
				// and canSuggest is evaluated only after the type and key already match.
				if (type.equals(parser.entityType) && handler.tagKey.equals(name) && handler.canSuggest.test(parser)) {
					return handler;
				}
			}
		}

		// Reached when nothing matched, including when REGISTRY is empty.
		return null;
	}

	/**
	 * Runs the compound check of every handler whose list contains the parser's entity type and
	 * for whose key tag.func_74764_b holds. Handlers registered without a check carry a no-op. The
	 * first check that throws ends the loop, and its CommandSyntaxException propagates to the
	 * caller.
	 */
	public static void testCompoundNBT(SummonNBTTagParser parser, CompoundNBT tag) throws CommandSyntaxException {
		for (Handler handler : REGISTRY) {
			for (String entity : handler.okEntityTypes) {
				// Unlike getHandler, this does not stop at the first match and ignores canSuggest.
				// If one key is registered under two lists that both contain the type, both checks
				// run.
				if (entity.equals(parser.entityType) && tag.func_74764_b(handler.tagKey)) {
					handler.compoundTester.test(parser, tag);
				}
			}
		}
	}

	/**
	 * Offers every key valid for the parser's entity type that also meets three conditions: the
	 * compound being parsed does not yet pass func_74764_b for it, its canSuggest holds, and it
	 * starts with the text typed so far.
	 */
	public static void suggestNBTTags(SummonNBTTagParser parser, SuggestionsBuilder builder) {
		// Fails loudly when registerTags has not run, instead of quietly offering nothing, as get
		// would.
		if (REGISTRY.isEmpty()) {
			throw new IllegalStateException("NBTTag registry is empty!: from SummonEntityNBTTags.java");
		} else {
			// The prefix is whatever the builder has after its start position. The startsWith test
			// below is case-sensitive, so typing fi does not offer Fire.
			String s = builder.getRemaining();
			REGISTRY.forEach(handler -> {
				handler.okEntityTypes.forEach(entity -> {
					if (entity.equals(parser.entityType) && !parser.getParsingCNBT().func_74764_b(handler.tagKey) && handler.canSuggest.test(parser) && handler.tagKey.startsWith(s)) {
						// The suggestion closes the key the way it was opened, then adds the
						// colon. With isDQuoted, a key of Fire becomes Fire":, with isSQuoted
						// Fire':, otherwise Fire:. The double-quote flag is checked first.
						builder.suggest(handler.tagKey + (parser.isDQuoted ? "\":" : (parser.isSQuoted ? "':" : ":")));
					}
				});
			});
		}
	}

	/**
	 * One registered key: the entity type strings it applies to, the key, a tooltip, the value
	 * reader, the compound check and the predicate that gates it. Instances are created only by
	 * the register overloads through the private constructor.
	 */
	static class Handler {
		public final List<String> okEntityTypes;
		public final String tagKey;
		/**
		 * A translation component built from the group name and the lower-cased key by register.
		 */
		public final ITextComponent tooltip;
		public final INBTTagTester tester;
		/**
		 * Called by testCompoundNBT with the whole compound once the key is present.
		 */
		public final ICompoundNBTTagTester compoundTester;
		/**
		 * Despite its name, this gates both suggestions and get lookups, and is re-evaluated
		 * against the parser's current compound on each call.
		 */
		public final Predicate<SummonNBTTagParser> canSuggest;

		private Handler(List<String> okEntityTypes, String tagKey, ITextComponent tooltip, INBTTagTester tester, ICompoundNBTTagTester compoundTester, Predicate<SummonNBTTagParser> canSuggest) {
			this.okEntityTypes = okEntityTypes;
			this.tagKey = tagKey;
			this.tooltip = tooltip;
			this.tester = tester;
			this.compoundTester = compoundTester;
			this.canSuggest = canSuggest;
		}

		/**
		 * Equality compares the type list, the key and the tooltip's resolved string. The reader,
		 * the compound check and the predicate are not compared, so two handlers that differ only
		 * in those compare equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof Handler) {
				Handler handler = (Handler) obj;
				// tooltip.getString() is compared instead of the component objects, so two
				// separately built components with the same text count as equal.
				return this.okEntityTypes.equals(handler.okEntityTypes) && this.tagKey.equals(handler.tagKey) && this.tooltip.getString().equals(handler.tooltip.getString());
			}

			return false;
		}
	}

	/**
	 * Reads one value at the parser's current position and returns it as an INBT, throwing
	 * CommandSyntaxException when the input does not fit the expected form.
	 */
	public interface INBTTagTester {
		INBT test(SummonNBTTagParser parser) throws CommandSyntaxException;
	}

	/**
	 * Receives the whole compound, so it can check relations between keys such as a required
	 * partner. It returns nothing and reports failure only by throwing.
	 */
	public interface ICompoundNBTTagTester {
		void test(SummonNBTTagParser parser, CompoundNBT tag) throws CommandSyntaxException;
	}
}
